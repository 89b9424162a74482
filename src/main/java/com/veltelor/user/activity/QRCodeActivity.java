/*
 * Shows the user's masked name and phone number with an invitation QR code image, and handles
 * saving the card as a picture or sharing a registration link. onCreate fills in the text from
 * UserUtil, enables the drawing cache on layout_bg, and then asks the presenter for invite info.
 * The success callback loads the returned string into iv_qrcode through mGlide. onClick branches
 * on the view id, either saving layout_bg's cached bitmap through FileUtil or opening a share
 * dialog whose link carries the user id.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.utils.FileUtil;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.user.R;
import com.veltelor.user.contract.QRCodeContract;
import com.veltelor.user.presenter.QRCodePresenter;
import com.veltelor.user.widget.pop.ShareUserDialog;

/**
 * 我的二维码
 */
@Route(path = "/user/QRCodeActivity")
public class QRCodeActivity extends BaseActivity<QRCodePresenter> implements QRCodeContract.View, View.OnClickListener {


    @BindView(R.id.layout_bg)
    LinearLayout layout_bg;

    @BindView(R.id.login_btn)
    TextView login_btn;

    @BindView(R.id.tvMobile)
    TextView tvMobile;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        initView();

        presenter.inviteInfoApi();

    }

    private void initView() {
        titleBuilder.setTitle("我的二维码").getDefault();

        String userName = UserUtil.getName();
        // A name longer than two characters has its second character replaced, so "ABCD" becomes
        // "A*CD". A name of one or two characters, an empty one or null is shown unmasked.
        if (!TextUtils.isEmpty(userName) && userName.length() > 2) {
            String mUserName = userName.substring(0, 1) + "*" + userName.substring(2);
            tvName.setText(DisplayUtil.getHtmlContentName(mUserName));
        } else {
            tvName.setText(DisplayUtil.getHtmlContentName(userName));
        }

        String mobile = UserUtil.getPhone();
        // A number longer than seven characters keeps its first three characters and everything
        // from index 7, so "13812345678" becomes "138****5678". A shorter one is shown whole.
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 7) {
            String mobileNum = mobile.substring(0, 3) + "****" + mobile.substring(7);
            tvMobile.setText(mobileNum);
        } else {
            tvMobile.setText(UserUtil.getPhone());
        }

        // Enabling the cache lets getDrawingCache in onClick build and return a bitmap of
        // layout_bg.
        layout_bg.setDrawingCacheEnabled(true);//启用DrawingCache并创建位图
    }


    @Override
    protected QRCodePresenter createPresenterInstance() {
        return new QRCodePresenter();
    }


    @Override
    public void inviteInfoApiSuccess(String result) {
        // The result string is used as the image source passed to mGlide.
        mGlide.display(iv_qrcode, result);
    }


    @Override
    public void inviteInfoApiFailure(Throwable t, String errorMessage) {

    }

    @Override
    public void onClick(View v) {
        //保存图像
        if (v.getId() == R.id.login_btn) {
            // The save button is hidden around the capture and shown again afterwards within the
            // same call.
            login_btn.setVisibility(View.GONE);
            FileUtil.saveBitmap(layout_bg.getDrawingCache());
            login_btn.setVisibility(View.VISIBLE);

        } else if (v.getId() == R.id.tvShare) {
            ShareUserDialog mShareDialog = new ShareUserDialog();
            // The link ends with the current user id taken from UserUtil.
            String shareUrl = "https://netcar.example/registerCode.html#/register?driverId=" + UserUtil.getUserId();
            mShareDialog.setShareTitle("立即加入爱开");
            mShareDialog.setDis("多平台注册，组车队拿流水抽成、最新资讯秒知道");
            mShareDialog.setmShortUrl(shareUrl);
            mShareDialog.show(this);
        }
    }

}
