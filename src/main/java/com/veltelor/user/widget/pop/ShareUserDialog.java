/*
 * Shows a full-width share dialog that sends a web link to QQ, WeChat or WeChat Moments through
 * ShareSDK, or passes the link to a copy helper. Callers fill the share fields through the setters
 * before the user taps an option. onCreateView wires each option view to onClick, which picks the
 * matching share method. Each share method builds fresh Platform.ShareParams from the fields,
 * attaches a listener and calls share. Only a completed share shows a toast and dismisses the
 * dialog; errors and cancels are only logged.
 */
package com.veltelor.user.widget.pop;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.base.BaseDialogFragment;
import com.veltelor.basemodule.utils.Util;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.user.R;

import java.util.HashMap;

public class ShareUserDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The share methods read these fields at tap time, not when the dialog is created, so the
     * setters can run any time before a tap; a field that was never set is passed on as null.
     */
    private String mId,shareTitle,dis,shareImageUrl,mShortUrl,shareLab;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false because the dialog fragment attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.view_user_share, container, false);
        rootView.findViewById(R.id.share_cancel_txt).setOnClickListener(this);
        rootView.findViewById(R.id.share_qq_circle_lin).setOnClickListener(this);
        rootView.findViewById(R.id.share_wx_lin).setOnClickListener(this);
        rootView.findViewById(R.id.share_wx_circle_lin).setOnClickListener(this);
        rootView.findViewById(R.id.share_copy).setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to the display width measured from the activity and keeps
        // its height to the content; this runs in onStart because the dialog's window exists only
        // once the dialog has been created.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both outside touches and the back press close the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only delegates to the base class; the content comes from onCreateView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }


    @Override
    public void onClick(View view) {
        // The QQ view goes to QQ, the wx view to WeChat and the wx circle view to Moments; copy
        // hands the short link to Util.getCopy and leaves the dialog open.
        if (view.getId() == R.id.share_cancel_txt) {
            dismiss();
        } else if (view.getId() == R.id.share_qq_circle_lin) {
            share_QQFriend();
        } else if (view.getId() == R.id.share_wx_circle_lin) {
            share_CircleFriend();
        } else if (view.getId() == R.id.share_wx_lin) {
            shareWxFriend();
        }
        else if (view.getId() == R.id.share_copy) {
            Util.getCopy(mShortUrl);
        }
    }

    private void shareWxFriend() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle);
        // SHARE_WEBPAGE sends a link card whose title, text and image describe the page at
        // mShortUrl.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(dis);
        sp.setUrl(mShortUrl);
        sp.setImageUrl(shareImageUrl);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // Only onComplete closes the dialog; on error or cancel the dialog stays open so the user
        // can pick again, and the outcome is only logged.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
                ShareUserDialog.this.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "onError ---->  " + throwable + i);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ---->  取消");
            }
        });
        platform.share(sp);

    }


    private void share_CircleFriend() {
        Platform sinaWeibo = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setText(dis);
        sp.setImageUrl(shareImageUrl);//网络图片url
        sp.setUrl(mShortUrl);
        sinaWeibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("ShareSDK", "onError ---->  " + throwable + i);
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ShareUserDialog.this.dismiss();
                // The toast uses the application instance as its context, so showing it does not
                // depend on the dialog, which has already been dismissed here.
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ---->  取消");
            }
        });

        sinaWeibo.share(sp);
    }

    private void share_QQFriend() {
        Platform sinaWeibo = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        // QQ gets the link only through setTitleUrl, which makes the title the link, and there is
        // no setUrl call, unlike the two WeChat methods.
        sp.setTitleUrl(mShortUrl);  // 标题的超链接
        sp.setText(dis);
        sp.setImageUrl(shareImageUrl);//网络图片url
        sinaWeibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

                Log.d("ShareSDK", "onError ---->  " + throwable + i);

            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
                ShareUserDialog.this.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("ShareSDK", "onCancel ---->  取消");
            }
        });

        sinaWeibo.share(sp);
    }


    /**
     * The setters only store values and refresh nothing already on screen; mShortUrl feeds every
     * share and the copy option.
     */
    public void setmId(String mId) {
        this.mId = mId;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;

    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setmShortUrl(String mShortUrl) {
        this.mShortUrl = mShortUrl;
    }
}
