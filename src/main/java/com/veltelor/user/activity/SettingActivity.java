/*
 * Settings screen that shows a fixed version label and routes clicks to the about and terms pages,
 * an update check, sign-out, or the phone-change and payment-password screens. The update check
 * first runs a permission check, then calls the presenter, whose answer arrives in versionApi.
 * versionApi compares the server version number with a fixed threshold and offers either a forced
 * or an optional download dialog. Sign-out clears user info, posts a logout event and routes to
 * login.
 */
package com.veltelor.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.EventBusBean;
import com.veltelor.basemodule.bean.VersionBean;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.utils.DownloadUtil;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.basemodule.widget.dialog.callback.OnAppSureAndCancelListener;
import com.veltelor.user.R;
import com.veltelor.user.contract.SettingContract;
import com.veltelor.user.presenter.SettingPresenter;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/SettingActivity")
public class SettingActivity extends BaseActivity<SettingPresenter> implements View.OnClickListener, SettingContract.View {
    /**
     * Created in initView; both update dialogs start their download through it.
     */
    private DownloadUtil downloadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
    }

    @Override
    protected SettingPresenter createPresenterInstance() {
        return new SettingPresenter();
    }

    private void initView() {
        titleBuilder.setTitle("设置").getDefault();
        setText(R.id.setting_version_txt, "V3.1.2");//当前版本号
        downloadUtil = new DownloadUtil(this);
    }

    @Override
    public void versionApi(VersionBean data) {
        if (data != null) {
            // The description is used both as dialog text and as the third argument of the
            // download.
            String apkName = data.description;
            // Only a version number above 72 counts as newer; 72 or below gets the same toast as a
            // null response.
            if (data.versionNumber > 72) {
                //获取下载地址名称
                String name;
                if (!TextUtils.isEmpty(data.downloadUrl)) {
                    // The file name is the URL text after the last separator, e.g.
                    // ".../app_v2.apk" gives "app_v2.apk".
                    name = data.downloadUrl.substring(data.downloadUrl.lastIndexOf(File.separator) + 1);
                    System.out.println("name=" + name);
                } else {
                    // Without a URL the name is built from the app name and version name, ending
                    // in ".apk".
                    name = Constants.APPLICATION_NAME + "_V" + data.versionName + ".apk";
                }

                // A forceStatus of 0 shows a dialog with only a download button and passes true to
                // the download; any other value offers sure and cancel and passes false.
                if (data.forceStatus == 0) {//强制更新
                    // The forced text gets the version name appended; the optional branch uses the
                    // same string without it.
                    String contentTxt = getString(R.string.dialog_update_forced_txt) + data.versionName;
                    String description = TextUtils.isEmpty(apkName) ? "" : getString(R.string.version_update_description_txt) + apkName;
                    AppDialog.getDialogShow(SettingActivity.this, contentTxt, description, getString(R.string.dialog_update_download_txt), () -> downloadUtil.downloadApk(data.downloadUrl, name, apkName, true));
                } else {//不强制更新
                    String contentTxt = getString(R.string.dialog_update_forced_txt);
                    String description = TextUtils.isEmpty(apkName) ? "" : getString(R.string.version_update_description_txt) + apkName;
                    AppDialog.getDialogShowAndCancel(SettingActivity.this, contentTxt, description, getString(R.string.dialog_update_sure_txt), getString(R.string.dialog_update_cancel_txt),
                            new OnAppSureAndCancelListener() {
                                @Override
                                public void onDialogSure() {
                                    downloadUtil.downloadApk(data.downloadUrl, name, apkName, false);
                                }

                                @Override
                                public void onDialogCancel() {
                                }
                            });
                }
            } else {
                showToast(getString(R.string.toast_version_txt));
            }
        } else {
            showToast(getString(R.string.toast_version_txt));
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.setting_about_us_rel) {//关于我们
            ARouter.getInstance().build("/homepage/WebViewActivity")
                    .withString("wbeTitle", "关于我们")
                    .withString("webUrl", "https://app-data.example/" + getString(R.string.web_about_us_url))
                    .navigation();
            MobclickAgent.onEvent(this, "about");
        } else if (view.getId() == R.id.setting_version_rel) {//版本更新
            // The presenter's version request is made from the permission check's callback.
            andPermissionUtil.checkPermission(granted -> presenter.versionApi());//版本更新
        } else if (view.getId() == R.id.setting_ruler_rel) {//条款与规则
            ARouter.getInstance().build("/homepage/WebViewActivity")
                    .withString("wbeTitle", "条款与规则")
                    .withString("webUrl", "https://app-data.example/iDirveProtocol.html#/iDirveProtocolIndex")
                    .navigation();
        } else if (view.getId() == R.id.setting_sign_out_btn) {//退出登录
            AppDialog.getDialogShowAndCancel(SettingActivity.this, "", "\n确定要退出登录吗？\n", "确定", "取消", new OnAppSureAndCancelListener() {
                @Override
                public void onDialogSure() {
                    //清除用户信息
                    UserUtil.signOut();
                    // Posts a logout event on the default EventBus, then opens login; this
                    // activity does not finish itself here.
                    EventBus.getDefault().post(new EventBusBean("com.veltelor.netcar.APP_USER_LOGIN_OUT"));
                    ARouter.getInstance().build("/user/LoginActivity").navigation();
                }

                @Override
                public void onDialogCancel() {

                }
            });
        } else if (view.getId() == R.id.setting_update_mobile) {
            // Type 2 opens UpdateIphoneActivity in its phone-change flow; type 1 opens its
            // payment-password flow.
            ARouter.getInstance().build("/user/UpdateIphoneActivity").withInt("type", 2).navigation();
            MobclickAgent.onEvent(this, "updateIphone");
        } else if (view.getId() == R.id.setting_password_card) {
            ARouter.getInstance().build("/user/UpdateIphoneActivity").withInt("type", 1).navigation();
        }
    }
}
