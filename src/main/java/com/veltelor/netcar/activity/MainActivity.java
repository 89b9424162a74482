package com.veltelor.netcar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.base.BaseActivity;
import com.veltelor.basemodule.bean.BannerBean;
import com.veltelor.basemodule.bean.FindByBean;
import com.veltelor.basemodule.bean.JumpBean;
import com.veltelor.basemodule.bean.MineNumBean;
import com.veltelor.basemodule.bean.SwitchBean;
import com.veltelor.basemodule.bean.VersionBean;
import com.veltelor.basemodule.constant.Constants;
import com.veltelor.basemodule.utils.DownloadUtil;
import com.veltelor.basemodule.utils.RxBus;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.basemodule.widget.dialog.AnimationLoader;
import com.veltelor.basemodule.widget.dialog.AppDialog;
import com.veltelor.basemodule.widget.dialog.callback.OnAppSureAndCancelListener;
import com.veltelor.homepage.fragment.HomePageFragment;
import com.veltelor.message.fragment.MessageFragment;
import com.veltelor.netcar.BuildConfig;
import com.veltelor.netcar.MyApplication;
import com.veltelor.netcar.R;
import com.veltelor.netcar.activity.view.HomeActiveDialog;
import com.veltelor.netcar.contract.MainContract;
import com.veltelor.netcar.presenter.MainPresenter;
import com.veltelor.netcar.widget.alphatabs.AlphaTabView;
import com.veltelor.netcar.widget.alphatabs.AlphaTabsIndicator;
import com.veltelor.notification.utils.ARouterUtil;
import com.veltelor.processus.fragment.FindFragment;
import com.veltelor.user.bean.LoginStatusBean;
import com.veltelor.user.fragment.DriverUserFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.leolin.shortcutbadger.ShortcutBadger;

import q.rorbin.badgeview.QBadgeView;

/**
 * 主页
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.main_tab_menu)
    AlphaTabsIndicator mainTabMenu;

    private HomePageFragment captainHomePageFragment;//首页
    private FindFragment findFragment;//发现

    private MessageFragment messageFragment;//消息
    private DriverUserFragment driverUserFragment;//我的

    private DownloadUtil downloadUtil;
    private boolean isExit = false;
    private Disposable switchDisposable;
    private Disposable mineNumDisposable;


    /**
     * Index 0 to 3 matches the tab position. The tags let restored fragments be found again
     * instead of being added a second time.
     */
    private static final String[] mainFragmentTag = {"iKai_Fragment", "iKai_Fragment2", "iKai_Fragment3", "iKai_Fragment4"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //消息，跳转
        if (getIntent().getBooleanExtra("isJump", false)) {
            try {
                JumpBean bean = (JumpBean) getIntent().getSerializableExtra("data");
                if (bean != null) {
                    ARouterUtil.navigation(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setContentView(R.layout.activity_main);

        initView();

        // Any SwitchBean posted on the bus moves the tab bar to position 1.
        switchDisposable = RxBus.getDefault().toObservable(SwitchBean.class).subscribe(new Consumer<SwitchBean>() {
            @Override
            public void accept(SwitchBean switchBean) throws Exception {
                setMainTabMenu();
            }
        });

        initEvent();
    }

    @Override
    protected MainPresenter createPresenterInstance() {
        return new MainPresenter();
    }

    /**
     * Tab 0 is shown first. After that, the customer service parameter and the unread count are
     * requested.
     */
    private void initView() {
        titleBuilder.hideTitle();
        downloadUtil = new DownloadUtil(this);
        showFragment(0);
        presenter.findSysparamByCode();

        presenter.getUnReadMessageCount();

    }


    private void initEvent() {
        // A tab change clears that tab's mark, swaps the fragment and refreshes the unread count.
        mainTabMenu.setOnTabChangedListener((index) -> {
            mainTabMenu.getTabView(index).removeShow();

            showFragment(index);

            presenter.getUnReadMessageCount();

        });

        //检查更新
        andPermissionUtil.checkPermissionStroage(andPermissionUtil.permissionStorage, isGranted -> {
            if (isGranted) {
                //权限允许后，再进行版本检查
                presenter.versionApi();
            }
        });

        //获取弹窗
        presenter.homePopupList();


        mineNumDisposable = RxBus.getDefault().toObservable(MineNumBean.class).subscribe(new Consumer<MineNumBean>() {
            @Override
            public void accept(MineNumBean mineNumBean) throws Exception {
                changeMineNum(mineNumBean.num);
            }
        });

    }


    public void setMainTabMenu() {
        if (mainTabMenu != null) {
            mainTabMenu.setTabCurrentItem(1);
        }
    }

    /**
     * Looks up all four fragments by tag and creates any that are missing. It then hides all of
     * them and shows the one at position. A position outside 0 to 3 leaves all four hidden.
     */
    private void showFragment(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        //优化Fragment加载 使用tag防止重影问题
        captainHomePageFragment = (HomePageFragment) manager.findFragmentByTag(mainFragmentTag[0]);
        findFragment = (FindFragment) manager.findFragmentByTag(mainFragmentTag[1]);
        messageFragment = (MessageFragment) manager.findFragmentByTag(mainFragmentTag[2]);
        driverUserFragment = (DriverUserFragment) manager.findFragmentByTag(mainFragmentTag[3]);

        //未添加则创建并添加
        if (captainHomePageFragment == null) {
            captainHomePageFragment = new HomePageFragment();
            transaction.add(R.id.main_content_frame, captainHomePageFragment, mainFragmentTag[0]);
        }
        if (findFragment == null) {
            findFragment = new FindFragment();
            transaction.add(R.id.main_content_frame, findFragment, mainFragmentTag[1]);
        }
        if (messageFragment == null) {
            messageFragment = new MessageFragment();
            transaction.add(R.id.main_content_frame, messageFragment, mainFragmentTag[2]);
        }
        if (driverUserFragment == null) {
            driverUserFragment = new DriverUserFragment();
            transaction.add(R.id.main_content_frame, driverUserFragment, mainFragmentTag[3]);
        }

        transaction.hide(captainHomePageFragment);
        transaction.hide(findFragment);
        transaction.hide(messageFragment);
        transaction.hide(driverUserFragment);

        //显示
        switch (position) {
            case 0:
                transaction.show(captainHomePageFragment);
                break;
            case 1:
                transaction.show(findFragment);
                break;
            case 2:
                transaction.show(messageFragment);
                break;
            case 3:
                transaction.show(driverUserFragment);
                break;
            default:
                break;
        }
        // Runs only on API 24 and up, and only when position differs from the tab bar's current
        // item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && position != mainTabMenu.getmCurrentItem()) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            mainTabMenu.getTabView(position).startAnimation(AnimationLoader.getOutAnimation(this));
        }
        // Allows committing after state is saved. The change may then be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After a restore, the tab bar's current item decides which fragment is shown.
        int position = mainTabMenu.getmCurrentItem();
        mainTabMenu.setTabCurrentItem(position);
        showFragment(position);
    }

    @Override
    public void versionApi(VersionBean data) {
        if (data != null) {
            String description = data.description;

            // Compared with VERSION_CODE. For example, a server value of 73 against 72 starts an
            // update, while 72 or lower goes straight to the login status check.
            if (data.versionNumber > BuildConfig.VERSION_CODE) {
                //更新
                String name;
                if (!TextUtils.isEmpty(data.downloadUrl)) {
                    // Uses the last path segment, so ".../x/app_3.1.3.apk" gives "app_3.1.3.apk".
                    name = data.downloadUrl.substring(data.downloadUrl.lastIndexOf(File.separator) + 1);
                    System.out.println("name=" + name);
                } else {
                    // Fallback example: versionName "3.1.3" gives APPLICATION_NAME +
                    // "_V3.1.3.apk".
                    name = Constants.APPLICATION_NAME + "_V" + data.versionName + ".apk";
                }

                // Status 0 shows a dialog with only a download button and downloads with the flag
                // set to true. The login status check is not requested on this path.
                if (data.forceStatus == 0) {
                    //0: 弹窗更新
                    String title = getString(R.string.dialog_update_forced_txt) + data.versionName;
                    String contentStr = "";
                    if (!TextUtils.isEmpty(description)) {
                        contentStr = getString(R.string.version_update_description_txt) + description;
                    }
                    String finalName = name;
                    AppDialog.getDialogShow(this, title, contentStr, getString(R.string.dialog_update_download_txt), () ->
                            downloadUtil.downloadApk(data.downloadUrl, finalName, description, true));


                } else {
                    //普通更新
                    String title = getString(R.string.dialog_update_forced_txt);
                    String contentStr = "";
                    if (!TextUtils.isEmpty(description)) {
                        contentStr = getString(R.string.version_update_description_txt) + description;
                    }
                    String finalName1 = name;

                    AppDialog.getDialogShowAndCancel(this, title, contentStr,
                            getString(R.string.dialog_update_sure_txt), getString(R.string.dialog_update_cancel_txt), new OnAppSureAndCancelListener() {
                                @Override
                                public void onDialogSure() {
                                    downloadUtil.downloadApk(data.downloadUrl, finalName1, description, false);
                                }

                                @Override
                                public void onDialogCancel() {
                                    // Only cancelling goes on to the login status check.
                                    // Confirming starts the download instead.
                                    presenter.loginStatusApi();
                                }
                            });

                }
            } else {
                //不更新
                presenter.loginStatusApi();
            }
        } else {
            presenter.loginStatusApi();
        }

    }

    @Override
    public void onUnReadMessageCount(int count) {
        // Tab 2 holds the message fragment.
        setTagBadgeView(count, mainTabMenu.getTabView(2));
    }

    @Override
    public void homePopupListApi(List<BannerBean> list) {

        HomeActiveDialog homeActiveDialog = new HomeActiveDialog();

        // Copied into an ArrayList because the Bundle needs a Serializable value. A null list
        // throws here.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", arrayList);

        homeActiveDialog.setArguments(bundle);

        homeActiveDialog.show(MainActivity.this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index = intent.getIntExtra("index", 0);
        // Index 0 and out-of-range values leave the tab bar unchanged.
        if (index != 0 && mainTabMenu != null && index < mainTabMenu.getChildCount()) {
            mainTabMenu.setTabCurrentItem(index);
        }

        // Stores the new intent so later getIntent calls see its extras.
        setIntent(intent);


        if (intent.getBooleanExtra("isJump", false)) {
            JumpBean bean = (JumpBean) intent.getSerializableExtra("data");

            if (bean != null) {
                ARouterUtil.navigation(bean);
            }
        }
    }

    @Override
    public void autonymAuthApiFailure(Throwable e, String msg) {

    }


    @Override
    public void loginStatusApi(LoginStatusBean status) {
        //用户是否实名
        if (status != null) {
            //保存用户激活状态
            UserUtil.saveActive(status.active);

            int identityAuthStatus = status.identityAuthStatus;
            // Status 0 asks the user to verify. Status 30 asks for resubmission. Status 20 on an
            // inactive account with a platform driver opens the association reminder. Any other
            // value does nothing.
            if (identityAuthStatus == 0) {
                AppDialog.getDialogShowAndCancel(this, "", "\n您还没有实名认证，认证后才能同步各平台的流水信息\n",
                        "去认证", "暂不认证", new OnAppSureAndCancelListener() {
                            @Override
                            public void onDialogSure() {
                                ARouter.getInstance().build("/user/RealNameSubmitActivity").withBoolean("isRegister",
                                        false).navigation();
                            }

                            @Override
                            public void onDialogCancel() {
                            }
                        });
            } else if (30 == identityAuthStatus) {
                AppDialog.getDialogShowAndCancel(this, "", "\n您的认证信息审核未通过，请重新认证\n", "去认证", "暂不认证",
                        new OnAppSureAndCancelListener() {
                            @Override
                            public void onDialogSure() {
                                //认证信息
                                ARouter.getInstance().build("/user/RealNameInfoActivity")
                                        .withInt("userStatus", 30)
                                        .navigation();
                            }

                            @Override
                            public void onDialogCancel() {
                            }
                        });
            } else {
                //active 激活状态
                if (20 == identityAuthStatus && status.active == 0 && status.hasNetcarPlatformDriver) {
                    ARouter.getInstance().build("/user/AssociationRemindActivity").navigation();
                }
            }
        }
    }

    @Override
    public void onFindByCodeApi(FindByBean data) {
        if (data != null) {
            userConfigSHP.saveParam("iphone_kefu", data.paramValue);
        }
    }

    /**
     * set Tag数字提示
     */
    private void setTagBadgeView(int filed, AlphaTabView tabView) {
        // A new badge view is bound on every call. A count of 0 hides it, and the launcher icon
        // count is updated too.
        QBadgeView badgeView = new QBadgeView(this);
        badgeView.bindTarget(tabView);
        badgeView.setExactMode(false);
        badgeView.setBadgeNumber(filed);
        badgeView.setVisibility(View.VISIBLE);

        if (filed == 0)
            badgeView.setVisibility(View.GONE);

        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView.setGravityOffset(20, 0, true);
        badgeView.setBadgeTextSize(10, true);
        badgeView.setShowShadow(false);

        //新消息提示
        showIconNum(filed);
    }


    /**
     * 显示角标
     *
     * @param unReadCount
     */
    private void showIconNum(int unReadCount) {
        // Counts of zero or below remove the launcher icon number.
        if (unReadCount > 0) {
            // 显示数字
            ShortcutBadger.applyCount(MyApplication.getInstance(), unReadCount);
        } else {
            // 去掉数字
            ShortcutBadger.removeCount(MyApplication.getInstance());
        }
    }


    public void changeMineNum(int count) {
        if (mainTabMenu != null) {
            //显示申请提交数
            QBadgeView badgeView = new QBadgeView(this);
            badgeView.bindTarget(mainTabMenu.getTabView(3));
            badgeView.setExactMode(false);
            if (count > 0) {
                badgeView.setBadgeText("");
            } else {
                badgeView.hide(false);
                badgeView.setVisibility(View.GONE);
            }

            badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            badgeView.setGravityOffset(30, 0, true);
            badgeView.setBadgeTextSize(10, true);
            badgeView.setShowShadow(false);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByDoubleClick();
        }
        // super.onKeyDown is never called, so back skips the default handling and only
        // exitByDoubleClick reacts.
        return false;
    }

    /**
     * A second back press within 2000 ms finishes the activity and exits the app. The flag is
     * reset on the Timer thread.
     */
    private void exitByDoubleClick() {
        if (!isExit) {
            isExit = true;
            showToast(getString(R.string.toast_app_exit_txt));
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            finish();
            MyApplication.exit();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        switchDisposable.dispose();
        mineNumDisposable.dispose();
        // Sticky events are cleared so they are not delivered again after this activity is gone.
        RxBus.getDefault().removeAllStickyEvents();
    }


}
