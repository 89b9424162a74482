/*
 * Shows the user's invite card in a dialog. The card has a QR image loaded from the "data"
 * argument, plus the user's masked name and phone. From it the user can save the card as an image
 * or share a registration web page to QQ or WeChat. onCreateView wires every click to onClick,
 * which dispatches by view ID. The drawing cache enabled there is what the save action reads
 * later.
 */
package com.veltelor.homepage.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.utils.FileUtil;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.DisplayUtil;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.homepage.R;

import java.util.HashMap;

/**
 * 分享
 */
public class QRCodeFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * layout_bg is the area saved as an image, and layoutBottom and login_btn are hidden while it
     * is captured.
     */
    LinearLayout layout_bg, layoutBottom;
    TextView tvName, login_btn, tvMobile;
    private ImageView iv_qrcode;
    private String data;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.qr_code_fragment, container, false);
        layout_bg = v.findViewById(R.id.layout_bg);
        layoutBottom = v.findViewById(R.id.layoutBottom);
        login_btn = v.findViewById(R.id.login_btn);
        tvMobile = v.findViewById(R.id.tvMobile);
        tvName = v.findViewById(R.id.tvName);
        v.findViewById(R.id.share_wx_lin).setOnClickListener(this);
        v.findViewById(R.id.share_qq_circle_lin).setOnClickListener(this);
        // The fragment needs its arguments bundle, and HomePageFragment supplies the QR image
        // source under "data".
        data = getArguments().getString("data");
        String name = UserUtil.getName();
        // Masks the second character of names longer than two characters, so "ABCD" becomes
        // "A*CD". Shorter or empty names are shown unchanged.
        if (!TextUtils.isEmpty(name) && name.length() > 2) {
            String tvInfo = name.substring(0, 1) + "*" + name.substring(2);
            tvName.setText(DisplayUtil.getHtmlContentName(tvInfo));
        } else {
            tvName.setText(DisplayUtil.getHtmlContentName(name));
        }
        v.findViewById(R.id.iv_close).setOnClickListener(this);

        iv_qrcode = v.findViewById(R.id.iv_qrcode);
        Glide.with(this).load(data).into(iv_qrcode);

        String phone = UserUtil.getPhone();
        // Numbers longer than seven characters keep their first three characters and everything
        // from index 7 on. An 11-digit number therefore shows its first three and last four digits
        // around "****". Shorter values are shown in full.
        if (!TextUtils.isEmpty(phone) && phone.length() > 7) {
            String tvMobileInfo = phone.substring(0, 3) + "****" + phone.substring(7);
            tvMobile.setText(tvMobileInfo);
        } else {
            tvMobile.setText(UserUtil.getPhone());
        }

        login_btn.setOnClickListener(this);
        // Drawing cache is enabled up front so that the save action can read layout_bg as a
        // bitmap.
        layout_bg.setDrawingCacheEnabled(true);
        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.login_btn) {
            // The button and bottom bar are set GONE just before the cache is read and made
            // visible again right after, so only layout_bg's remaining content is meant to be
            // saved.
            login_btn.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            FileUtil.saveBitmap(layout_bg.getDrawingCache());
            login_btn.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.share_qq_circle_lin) {
            share_QQFriend();
        } else if (view.getId() == R.id.share_wx_lin) {
            shareWxFriend();
        }
    }

    /**
     * Shares a web page to QQ with the registration link, carrying the current user ID, as the
     * title link. Success shows a toast. Errors and cancels are only logged.
     */
    private void share_QQFriend() {
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle("立即加入爱开");
        sp.setTitleUrl("https://share.example/registerCode.html#/register?driverId=" + UserUtil.getUserId());
        sp.setText("多平台注册，组车队拿流水抽成、最新资讯秒知道");
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // 失败回调
                Log.d("ShareSDK", "onError ---->  " + throwable + i);

            }

            @Override
            public void onCancel(Platform platform, int i) {

                //分享取消回调
                Log.d("ShareSDK", "onCancel ---->  取消");

            }
        });
        // 执行分享
        qq.share(sp);
    }

    /**
     * Same share as the QQ one, but sent to WeChat and with the link set through setUrl. Success
     * shows a toast. Errors and cancels are only logged.
     */
    private void shareWxFriend() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("立即加入爱开");
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl("https://share.example/registerCode.html#/register?driverId=" + UserUtil.getUserId());
        sp.setText("多平台注册，组车队拿流水抽成、最新资讯秒知道");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // 失败回调
                Log.d("ShareSDK", "onError ---->  " + throwable + i);
            }

            @Override
            public void onCancel(Platform platform, int i) {

                //分享取消回调
                Log.d("ShareSDK", "onCancel ---->  取消");

            }
        });
        wechat.share(sp);
    }

}
