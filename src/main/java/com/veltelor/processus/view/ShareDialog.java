/*
 * A full-width dialog fragment that shares one web link to QQ, WeChat friends or WeChat Moments
 * through ShareSDK, or copies the link. The caller fills the title, description, image URL and
 * link through the setters before showing it. onCreateView wires the buttons to onClick, which
 * calls one share method per target. Each share method builds webpage ShareParams from those
 * fields, attaches a listener and calls share. A completed share shows a success toast and
 * dismisses the dialog; errors and cancels are only logged and leave the dialog open.
 */
package com.veltelor.processus.view;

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
import com.veltelor.processus.R;

import java.util.HashMap;

public class ShareDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Link used by all three share targets and by the copy button; it stays null until
     * setmShortUrl is called.
     */
    private String mShortUrl;
    private String mId;
    private String shareTitle;
    private String dis;
    private String shareLab;
    /**
     * Passed as the thumbnail image for every share target.
     */
    private String shareImageUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by super.onCreateView is ignored; this method inflates and returns its
        // own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        //初始化布局
        View view=inflater.inflate(R.layout.view_share, container,false);
        // Each button uses this fragment as its listener, and onClick tells the buttons apart by
        // view id.
        view.findViewById(R.id.share_cancel_txt).setOnClickListener(this);
        view.findViewById(R.id.share_qq_circle_lin).setOnClickListener(this);
        view.findViewById(R.id.share_wx_lin).setOnClickListener(this);
        view.findViewById(R.id.share_wx_circle_lin).setOnClickListener(this);
        view.findViewById(R.id.share_copy).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //宽度铺满屏幕，高度自适应
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the hosting activity's display metrics so the dialog window can be sized to the
        // full screen width in pixels. This runs in onStart, once the dialog and its window exist.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部是否消失
        setCanceledOnTouchOutside(true);
        //可取消，返回键可关闭弹窗
        setCancelable(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
       return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.share_cancel_txt) {
            dismiss();
        } else if (view.getId() == R.id.share_qq_circle_lin) {
            share_QQFriend();
        } else if (view.getId() == R.id.share_wx_circle_lin) {
            share_CircleFriend();
        } else if (view.getId() == R.id.share_wx_lin) {
            shareWxFriend();
        }else if(view.getId() == R.id.share_copy){
            // Copies the link and leaves the dialog open; only the share callbacks and the cancel
            // button close it.
            Util.getCopy(mShortUrl);
        }
    }

    private void shareWxFriend() {
        // WeChat friends receive a webpage card: the title, the description as text, the link
        // through setUrl and the image URL as the thumbnail.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareTitle);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setText(dis);
        sp.setUrl(mShortUrl);
        sp.setImageUrl(shareImageUrl);
        Platform qq = ShareSDK.getPlatform(Wechat.NAME);
        // Only onComplete dismisses the dialog. On error or cancel the listener just logs, so the
        // user can still pick another target.
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap hashMap) {
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
                dismiss();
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
        // share returns before the platform reports back, and the outcome arrives through the
        // listener set just above.
        qq.share(sp);

    }

    /**
     * 分享微信朋友圈
     */
    private void share_CircleFriend() {
        // WeChat Moments gets the same webpage fields as WeChat friends; here the dialog is
        // dismissed before the toast is shown.
        Platform wmoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setText(dis);
        sp.setImageUrl(shareImageUrl);
        sp.setUrl(mShortUrl);
        wmoments.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Log.d("ShareSDK", "onError ---->  " + arg2 + arg1);
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                dismiss();
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Log.d("ShareSDK", "onCancel ---->  取消");
            }
        });
        // 执行图文分享
        wmoments.share(sp);
    }

    /**
     * 分享QQ好友
     */
    private void share_QQFriend() {
        // For QQ the link is set as the title URL, together with the title, text and image URL.
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setTitleUrl(mShortUrl);
        sp.setText(dis);
        sp.setImageUrl(shareImageUrl);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                Log.d("ShareSDK", "onError ---->  " + arg2 + arg1);
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                ToastUtil.mackToastSHORT("分享成功", BaseApplication.instance);
                dismiss();
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                Log.d("ShareSDK", "onCancel ---->  取消");
            }
        });
        qq.share(sp);
    }

    public void setmId(String mId) {
        this.mId = mId;
    }


    /**
     * These setters feed fields that the share methods read at click time, so they must be called
     * before the user taps a share button.
     */
    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    /**
     * This value is both the shared link and the text that the copy button puts on the clipboard.
     */
    public void setmShortUrl(String mShortUrl) {
        this.mShortUrl = mShortUrl;
    }
}
