/*
 * Collects a name, an ID number and four photos for real-name verification and submits them
 * through the presenter. An optional "realNameBean" extra pre-fills the form; without it an empty
 * bean is created, so bundleEntity is non-null once onCreate ends. Each photo slot asks for camera
 * permission, lets the user pick an image, uploads it, and on success stores the returned URL both
 * in postImgPathList and in the matching bean field; on failure the slot goes back to its
 * placeholder. The text watcher and the upload callbacks both call btnState, which decides whether
 * the submit button is enabled. A successful submit posts an update event and closes the page.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.permission.runtime.Permission;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.EventBusBean;
import com.veltelor.basemodule.utils.album.AlbumUtil;
import com.veltelor.basemodule.utils.permission.OnAndPermissionListener;
import com.veltelor.basemodule.utils.upload.OnUploadImageListener;
import com.veltelor.basemodule.utils.upload.UploadImageUtil;
import com.veltelor.user.R;
import com.veltelor.user.bean.RealNameInfoBean;
import com.veltelor.user.contract.RealNameSubmitContract;
import com.veltelor.user.presenter.RealNameSubmitPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：实名认证
 */
@Route(path = "/user/RealNameSubmitActivity")
public class RealNameSubmitActivity extends BaseActivity<RealNameSubmitPresenter> implements View.OnClickListener, RealNameSubmitContract.View {
    @BindView(R.id.real_name_nick_edit) EditText realNameNickEdit;
    @BindView(R.id.real_name_id_card_edit)EditText realNameIdCardEdit;
    @BindView(R.id.real_name_check_img)ImageView realNameCheckImg;
    @BindView(R.id.real_name_btn) Button realNameBtn;
    /**
     * Slot order is fixed: index 0 to 3 match the bean's FrontPicture, IdFront, IdBack and
     * HandIdCard, and the same index is used in defaultImgRes and postImgPathList.
     */
    @BindViews({R.id.real_name_img, R.id.real_name_img2, R.id.real_name_img3,R.id.real_name_img4 })List<ImageView> postImgList = new ArrayList<>();
    /**
     * Placeholder image for each slot, shown again when that slot's upload fails.
     */
    int[] defaultImgRes = {R.mipmap.img_authentication_user, R.mipmap.img_authentication_idcard, R.mipmap.img_authentication_idcard2,R.mipmap.img_authentication_idcard3};
    UploadImageUtil uploadImageUtil = new UploadImageUtil(this);
    AlbumUtil albumUtil = new AlbumUtil(this);
    /**
     * Uploaded URL for each slot, with "" marking an empty slot. initView gives it one entry per
     * slot, and every later change is a remove followed by an add at the same index, so its size
     * stays four.
     */
    ArrayList<String> postImgPathList = new ArrayList<>();

    /**
     * Agreement flag; it starts false, so submit stays disabled until it is toggled on.
     */
    private boolean isChecked;
    /**
     * Set by mWatcher: true only while both text fields are non-empty.
     */
    private boolean isEdit;
    RealNameInfoBean bundleEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_submit);
        realNameBtn.setText("提交");

        // getExtras is null when the intent has no extras, so it is checked before the key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("realNameBean")){
                bundleEntity = bundle.getParcelable("realNameBean");
            }
        }
        // initView must run before setDefaultData, because setDefaultData replaces entries in
        // postImgPathList, which initView fills with four "" entries.
        initView();
        initEvent();
        setDefaultData();
    }

    @Override
    protected RealNameSubmitPresenter createPresenterInstance() {
        return new RealNameSubmitPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("实名认证")
                .setLeftOnclick(v -> exitRegister());

        // Each slot gets a listener that carries its own index; the loop order does not matter,
        // since every added entry is "".
        for (int i = postImgList.size() - 1; i >= 0; i--) {
            postImgList.get(i).setOnClickListener(new imgOnClickListener(i));
            postImgPathList.add("");
        }
    }

    private void initEvent() {
        // A single watcher serves both fields; it reads both fields on every change, so it makes
        // no difference which one was edited.
        mWatcher watcher = new mWatcher();
        realNameNickEdit.addTextChangedListener(watcher);
        realNameIdCardEdit.addTextChangedListener(watcher);
    }

    private void setDefaultData() {
        if (bundleEntity != null){
            for (int i = 0 ; i < postImgList.size() ; i++){
                // Removing and then inserting at i replaces the entry without changing the list
                // size.
                postImgPathList.remove(i);
                String picPath = "";
                if (i == 0){
                    // Example: slot 2 takes getIdBack() and slot 3 takes getHandIdCard().
                    picPath = bundleEntity.getFrontPicture();
                }else if (1 == i){
                    picPath = bundleEntity.getIdFront();
                }else if (2 == i){
                    picPath = bundleEntity.getIdBack();
                }else if (3 == i){
                    picPath = bundleEntity.getHandIdCard();
                }
                postImgPathList.add(i, picPath);
                mGlide.display(postImgList.get(i),postImgPathList.get(i));
                // setText fires mWatcher, which updates isEdit and the button state.
                realNameNickEdit.setText(bundleEntity.getName());
                realNameIdCardEdit.setText(bundleEntity.getIdCard());
            }
        }else {
            // An empty bean lets the upload callbacks and the submit click call its setters
            // without a null check.
            bundleEntity=new RealNameInfoBean();
        }
    }

    final void btnState() {
        // Enabled only when isEdit, all four paths and isChecked all hold; isEmpty also rejects
        // null paths. Example: both fields typed and slots 0 to 2 uploaded but slot 3 "" keeps the
        // button grey and disabled.
        if (isEdit && !"".equals(postImgPathList.get(0)) && !TextUtils.isEmpty(postImgPathList.get(0)) && !"".equals(postImgPathList.get(1)) && !TextUtils.isEmpty(postImgPathList.get(1)) && !"".equals(postImgPathList.get(2)) && !TextUtils.isEmpty(postImgPathList.get(2))&& !"".equals(postImgPathList.get(3)) && !TextUtils.isEmpty(postImgPathList.get(3)) && isChecked) {
            realNameBtn.setEnabled(true);
            realNameBtn.setBackgroundResource(R.drawable.btn_orange);
            realNameBtn.setTextColor(ContextCompat.getColor(this, R.color.really_white));
        } else {
            realNameBtn.setEnabled(false);
            realNameBtn.setBackgroundResource(R.drawable.btn_grey);
            realNameBtn.setTextColor(ContextCompat.getColor(this, R.color.grey3_text));
        }
    }

    @Override
    public void submitRealNameApi() {
            // Posts the user-data update action so that subscribers refresh, then closes the page.
            EventBus.getDefault().post(new EventBusBean("com.veltelor.netcar.APP_USER_DATA_UPDATE"));
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through the same exit path as the title's left button.
            exitRegister();
            return false;
        }
        return false;
    }

    private void exitRegister() {
        finish();
    }

    @OnClick({R.id.real_name_btn})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.real_name_Lin) {
            // XOR with true flips the flag on each tap.
            isChecked ^= true;
            if (isChecked) {
                realNameCheckImg.setImageResource(R.mipmap.ic_selected_choice);
            } else {
                realNameCheckImg.setImageResource(R.mipmap.ic_unselected_choice);
            }
            btnState();
        }else if (id == R.id.real_name_web_txt) {
            ARouter.getInstance().build("/homepage/WebViewActivity")
                    .withString("webUrl", "https://api.example/" + getString(R.string.web_authentication_protocol_url))
                    .navigation();
        }else if (id == R.id.real_name_btn) {
            // The typed values are copied into the bean just before submitting; the photo URLs are
            // already there from the upload callbacks.
            bundleEntity.setName(realNameNickEdit.getText().toString());
            bundleEntity.setIdCard(realNameIdCardEdit.getText().toString());
            presenter.submitRealNameApi(bundleEntity);
        }
    }

    /**
     * EditText的监听事件
     */
    private class mWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //获得输入框文字的长度
            int length = realNameNickEdit.getText().toString().length();
            // Lengths come from both fields, not from s, so one watcher can serve both.
            int length2 = realNameIdCardEdit.getText().toString().length();
            // If either field is empty the button is disabled directly, without checking photos or
            // agreement.
            if (length == 0 || length2 == 0) {
                isEdit = false;
                realNameBtn.setEnabled(false);
                realNameBtn.setBackgroundResource(R.drawable.btn_grey);
                realNameBtn.setTextColor(ContextCompat.getColor(RealNameSubmitActivity.this, R.color.grey3_text));
            } else {
                isEdit = true;
                // With both fields filled, btnState also checks the four photos and the agreement
                // flag.
                btnState();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class imgOnClickListener implements View.OnClickListener {
        /**
         * The slot index this listener fills, fixed when initView creates it.
         */
        int position;

        private imgOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            andPermissionUtil.checkPermissionMeDia(Permission.Group.CAMERA, new OnAndPermissionListener() {
                @Override
                public void onAndPermissionListener(boolean isBool) {
                    // Only a granted permission continues; a denial does nothing.
                    if (isBool) {
                        // The album callback is set before the album opens, so the chosen local
                        // file path reaches this slot's handler.
                        albumUtil.setAlbumCallBack(fileImagePath -> {
                            // The dialog stays up until either upload callback hides it.
                            showIrreversibleDialog(getString(R.string.dialog_user_post_txt));
                            // The upload listener is replaced on each pick, so the result goes to
                            // the slot whose position is captured here.
                            uploadImageUtil.setOnUploadImageListener(new OnUploadImageListener() {
                                @Override
                                public void onUploadImageSuccess(String imageUrl) {
                                    hideDialog();
                                    // Replaces the entry at position, keeping four entries.
                                    postImgPathList.remove(position);
                                    postImgPathList.add(position, imageUrl);
                                    if (position == 0) {
                                        // Example: position 0 stores the URL as the front picture,
                                        // and position 3 stores it as the hand-held card.
                                        bundleEntity.setFrontPicture(imageUrl);
                                    } else if (1 == position) {
                                        bundleEntity.setIdFront(imageUrl);
                                    } else if (2 == position) {
                                        bundleEntity.setIdBack(imageUrl);
                                    }else if (3 == position) {
                                        bundleEntity.setHandIdCard(imageUrl);
                                    }
                                    mGlide.display(postImgList.get(position), postImgPathList.get(position));
                                    btnState();
                                }

                                @Override
                                public void onUploadImageFailed() {
                                    hideDialog();
                                    showToast(getString(R.string.toast_user_post_img_err_txt));
                                    // Resetting to "" makes btnState disable submit until this
                                    // slot is uploaded again.
                                    postImgPathList.remove(position);
                                    postImgPathList.add(position, "");
                                    // Shows the placeholder with the same index as the slot.
                                    mGlide.display(postImgList.get(position), defaultImgRes[position], null);
                                    btnState();
                                }
                            });
                            uploadImageUtil.toUpload(fileImagePath);
                        });
                        // Opens the album once the callback is in place.
                        albumUtil.toPhotoAlbum(false, false);
                    }
                }
            });
        }
    }

}
