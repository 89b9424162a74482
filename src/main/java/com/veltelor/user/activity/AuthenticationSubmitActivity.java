/*
 * Runs the personal-verification upload screen, which has eight image slots. Each slot has an
 * upload text, a preview image and a placeholder. initView wires the slots, and setDefaultData
 * prefills them when an AuthenticationBean arrives in the extras. Tapping a slot's text goes
 * through a camera permission check, the album picker and UploadImageUtil, and the uploaded path
 * is written into both postImgPathList and the matching bean field. btnStatus enables submit only
 * when all eight paths are set and the agreement is ticked. Submit hands the bean to the
 * presenter, whose success callback finishes with RESULT_OK.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.permission.runtime.Permission;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.basemodule.utils.album.AlbumUtil;
import com.veltelor.basemodule.utils.permission.OnAndPermissionListener;
import com.veltelor.basemodule.utils.upload.OnUploadImageListener;
import com.veltelor.basemodule.utils.upload.UploadImageUtil;
import com.veltelor.basemodule.widget.pop.ShowImagePop;
import com.veltelor.user.R;
import com.veltelor.user.R2;
import com.veltelor.user.bean.AuthenticationBean;
import com.veltelor.user.contract.AuthenticationSubmitContract;
import com.veltelor.user.presenter.AuthenticationSubmitPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:个人认证提交资质
 */
@Route(path = "/user/AuthenticationSubmitActivity")
public class AuthenticationSubmitActivity extends BaseActivity<AuthenticationSubmitPresenter> implements View.OnClickListener, AuthenticationSubmitContract.View {

    @BindView(R2.id.authentication_container_lin)
    LinearLayout authenticationContainerLin;
    @BindView(R2.id.authentication_check_img)
    ImageView authenticationCheckImg;
    /**
     * Holds the eight image paths sent to the presenter. It is the caller's extra when one is
     * present, otherwise a fresh instance from setDefaultData, so it is not null once onCreate has
     * run.
     */
    AuthenticationBean bundleEntity;
    @BindView(R2.id.authentication_btn)
    Button authenticationBtn;

    private ShowImagePop showImagePop;

    /**
     * Upload-trigger texts per slot. Index i here, in imgIds and in defaultImgRes refers to the
     * same slot, and the bean getter and setter chains use the same 0–7 order.
     */
    private int[] textIds = {R.id.authentication_txt, R.id.authentication_txt2, R.id.authentication_txt3, R.id.authentication_txt4, R.id.authentication_txt5
            , R.id.authentication_txt6, R.id.authentication_txt7, R.id.authentication_txt8};
    private int[] imgIds = {R.id.authentication_img, R.id.authentication_img2, R.id.authentication_img3, R.id.authentication_img4, R.id.authentication_img5
            , R.id.authentication_img6, R.id.authentication_img7, R.id.authentication_img8};

    /**
     * Placeholder shown for a slot with no path, both in the preview popup and after a failed
     * upload. It is indexed like imgIds.
     */
    int[] defaultImgRes = {R.mipmap.img_authentication_carid, R.mipmap.img_authentication_carid2, R.mipmap.img_authentication_server,
            R.mipmap.img_authentication_driving_license, R.mipmap.img_authentication_driving_license2, R.mipmap.img_authentication_car_transport,
            R.mipmap.img_authentication_car_transport_second, R.mipmap.img_authentication_car};

    List<ImageView> postImgList = new ArrayList<>();
    List<TextView> postTxtList = new ArrayList<>();
    /**
     * One path per slot. An empty or null entry means the slot has no image, which both btnStatus
     * and the preview listener test.
     */
    ArrayList<String> postImgPathList = new ArrayList<>();

    UploadImageUtil uploadImageUtil = new UploadImageUtil(this);
    AlbumUtil albumUtil = new AlbumUtil(this);

    /**
     * Agreement state toggled in onClick. It starts false, so btnStatus keeps submit disabled
     * until the user ticks it.
     */
    private boolean isChecked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_submit);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.containsKey("authenticationBean")) {
                bundleEntity = mBundle.getParcelable("authenticationBean");
            }
        }
        // initView must run first, because setDefaultData replaces entries of postImgPathList and
        // reads the view lists that initView fills.
        initView();
        setDefaultData();
    }

    @Override
    protected AuthenticationSubmitPresenter createPresenterInstance() {
        return new AuthenticationSubmitPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("填写资质信息").getDefault();

        for (int textId : textIds) {
            TextView txt = findViewById(textId);
            txt.setOnClickListener(this);
            postTxtList.add(txt);
        }

        for (int i = 0; i < imgIds.length; i++) {
            ImageView img = findViewById(imgIds[i]);
            // Each image gets its own listener holding its index, so the preview knows which slot
            // to show.
            img.setOnClickListener(new imgOnClickListener(i));
            postImgList.add(img);
            // Seeds the slot with an empty path. This lets later remove(i)/add(i, …) pairs replace
            // an existing entry while the list stays at eight items.
            postImgPathList.add("");
        }
        showImagePop = new ShowImagePop(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closes any upload progress dialog when the screen leaves the foreground.
        hideDialog();
    }

    /**
     * Prefills all eight slots from the incoming bean. For slot i, remove(i) then add(i, path)
     * swaps the placeholder in place; for example, i = 3 replaces the fourth empty string with
     * getCarLicenseFirstPicture(). Every slot is relabelled even when the bean's path is empty.
     * btnStatus is not called here, so the button keeps its layout state until the agreement is
     * toggled or an upload ends.
     */
    private void setDefaultData() {
        if (bundleEntity != null) {
            for (int i = 0; i < imgIds.length; i++) {
                postImgPathList.remove(i);
                String imgPath = "";
                if (i == 0) {
                    imgPath = bundleEntity.getLicenseFront();
                } else if (1 == i) {
                    imgPath = bundleEntity.getLicenseBack();
                } else if (2 == i) {
                    imgPath = bundleEntity.getServicePicture();
                } else if (3 == i) {
                    imgPath = bundleEntity.getCarLicenseFirstPicture();
                } else if (4 == i) {
                    imgPath = bundleEntity.getCarLicenseSecondPicture();
                } else if (5 == i) {
                    imgPath = bundleEntity.getCarTransportFirstPicture();
                } else if (6 == i) {
                    imgPath = bundleEntity.getCarTransportSecondPicture();
                } else if (7 == i) {
                    imgPath = bundleEntity.getCarPicture();
                }
                postImgPathList.add(i, imgPath);
                mGlide.display(postImgList.get(i), postImgPathList.get(i));
                postTxtList.get(i).setText("重新上传");
            }
        } else {
            bundleEntity = new AuthenticationBean();
        }
    }

    /**
     * Opens the album only if the camera permission group is granted, then uploads the picked path
     * and updates the slot at position. The upload listener is set anew for every pick, so it
     * captures this pick's position.
     */
    private void toPhotoAlbum(final int position) {
        andPermissionUtil.checkPermissionMeDia(Permission.Group.CAMERA, new OnAndPermissionListener() {
            @Override
            public void onAndPermissionListener(boolean isIt) {
                if (isIt) {
                    albumUtil.setAlbumCallBack(path -> {
                        // Shows a progress dialog for the upload, which both upload callbacks
                        // close.
                        showIrreversibleDialog(getString(R.string.dialog_user_post_txt));
                        //上传图片
                        uploadImageUtil.setOnUploadImageListener(new OnUploadImageListener() {
                            @Override
                            public void onUploadImageSuccess(String path) {
                                hideDialog();
                                // Replaces the slot's entry in place with the uploaded path; that
                                // entry is what gets displayed and what btnStatus checks.
                                postImgPathList.remove(position);
                                postImgPathList.add(position, path);
                                // Copies the path into this slot's bean field in the same order as
                                // setDefaultData; for example, position 2 goes to
                                // setServicePicture.
                                if (position == 0) {
                                    bundleEntity.setLicenseFront(path);
                                } else if (1 == position) {
                                    bundleEntity.setLicenseBack(path);
                                } else if (2 == position) {
                                    bundleEntity.setServicePicture(path);
                                } else if (3 == position) {
                                    bundleEntity.setCarLicenseFirstPicture(path);
                                } else if (4 == position) {
                                    bundleEntity.setCarLicenseSecondPicture(path);
                                } else if (5 == position) {
                                    bundleEntity.setCarTransportFirstPicture(path);
                                } else if (6 == position) {
                                    bundleEntity.setCarTransportSecondPicture(path);
                                } else if (7 == position) {
                                    bundleEntity.setCarPicture(path);
                                }
                                postTxtList.get(position).setText("重新上传");
                                mGlide.display(postImgList.get(position), postImgPathList.get(position));
                                btnStatus();
                            }

                            @Override
                            public void onUploadImageFailed() {
                                hideDialog();
                                // On failure the slot reverts to an empty path and its placeholder
                                // image, so btnStatus disables submit again.
                                postImgPathList.remove(position);
                                postImgPathList.add(position, "");
                                postTxtList.get(position).setText("点击上传");
                                mGlide.display(postImgList.get(position), defaultImgRes[position], null);
                                btnStatus();
                                showToast(getString(R.string.toast_user_post_img_err_txt));
                            }
                        });
                        uploadImageUtil.toUpload(path);
                    });
                    albumUtil.toPhotoAlbum(false, false);
                }
            }
        });
    }

    /**
     * Enables and styles the submit button only when every one of the eight entries is non-empty
     * and isChecked is true; otherwise it is disabled and greyed. For example, seven uploads plus
     * a ticked box still leave it disabled. TextUtils.isEmpty also covers null entries that
     * setDefaultData may copy from the bean.
     */
    final void btnStatus() {
        if (!"".equals(postImgPathList.get(0)) && !TextUtils.isEmpty(postImgPathList.get(0))
                && !"".equals(postImgPathList.get(1)) && !TextUtils.isEmpty(postImgPathList.get(1))
                && !"".equals(postImgPathList.get(2)) && !TextUtils.isEmpty(postImgPathList.get(2))
                && !"".equals(postImgPathList.get(3)) && !TextUtils.isEmpty(postImgPathList.get(3))
                && !"".equals(postImgPathList.get(4)) && !TextUtils.isEmpty(postImgPathList.get(4))
                && !"".equals(postImgPathList.get(5)) && !TextUtils.isEmpty(postImgPathList.get(5))
                && !"".equals(postImgPathList.get(6)) && !TextUtils.isEmpty(postImgPathList.get(6))
                && !"".equals(postImgPathList.get(7)) && !TextUtils.isEmpty(postImgPathList.get(7))
                && isChecked
        ) {
            authenticationBtn.setEnabled(true);
            authenticationBtn.setBackgroundResource(R.drawable.btn_orange);
            authenticationBtn.setTextColor(ContextCompat.getColor(this, R.color.really_white));
        } else {
            authenticationBtn.setEnabled(false);
            authenticationBtn.setBackgroundResource(R.drawable.btn_grey);
            authenticationBtn.setTextColor(ContextCompat.getColor(this, R.color.grey3_text));
        }
    }


    /**
     * Presenter callback after a successful submit: shows a toast, returns RESULT_OK to the caller
     * and closes the screen.
     */
    @Override
    public void submitAuthenticationApi() {

        showToast(getString(R.string.toast_refresh_over_txt));
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R2.id.authentication_btn)
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Every click is dropped unless Util.isFastClick() returns true.
        if (!Util.isFastClick()) {
            return;
        }
        // Each upload text maps to its slot index in the same order as textIds.
        if (id == R.id.authentication_txt) {
            toPhotoAlbum(0);
        } else if (id == R.id.authentication_txt2) {
            toPhotoAlbum(1);
        } else if (id == R.id.authentication_txt3) {
            toPhotoAlbum(2);
        } else if (id == R.id.authentication_txt4) {
            toPhotoAlbum(3);
        } else if (id == R.id.authentication_txt5) {
            toPhotoAlbum(4);
        } else if (id == R.id.authentication_txt6) {
            toPhotoAlbum(5);
        } else if (id == R.id.authentication_txt7) {
            toPhotoAlbum(6);
        } else if (id == R.id.authentication_txt8) {
            toPhotoAlbum(7);
        } else if (id == R.id.authenticationLin) {
            // Flips the agreement state, swaps the check icon and re-evaluates the submit button.
            isChecked = !isChecked;
            if (isChecked == true) {
                authenticationCheckImg.setImageResource(R.mipmap.ic_selected_choice);
            } else {
                authenticationCheckImg.setImageResource(R.mipmap.ic_unselected_choice);
            }
            btnStatus();
        } else if (id == R.id.authentication_web_txt) {
            //用户协议
            ARouter.getInstance().build("/homepage/WebViewActivity")
                    .withString("webUrl", "https://portal.example/" + getString(R.string.web_authentication_protocol_url))
                    .navigation();
        } else if (id == R.id.authentication_btn) {
            // Sends the bean with the collected paths. btnStatus enables this button only after it
            // has seen all eight paths and the ticked agreement.
            presenter.submitAuthenticationApi(bundleEntity);
        }
    }


    /**
     * Shows the preview popup for one slot. An empty path shows that slot's placeholder resource;
     * otherwise the stored path is passed as the image URL.
     */
    private class imgOnClickListener implements View.OnClickListener {
        private int imgPosition;

        private imgOnClickListener(int imgPosition) {
            this.imgPosition = imgPosition;
        }

        @Override
        public void onClick(View v) {
            closeDecor();
            setViewFocus(authenticationContainerLin);
            if (TextUtils.isEmpty(postImgPathList.get(imgPosition))) {
                showImagePop.setImgUrl(null);
                showImagePop.setImgPath(defaultImgRes[imgPosition]);
            } else {
                showImagePop.setImgUrl(postImgPathList.get(imgPosition));
            }

            showImagePop.showPop(v);
        }
    }
}
