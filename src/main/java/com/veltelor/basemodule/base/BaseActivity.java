/*
 * Serves as the base for screens that pair an activity with a presenter and implement the shared
 * BaseView callbacks. onCreate registers the activity on the default EventBus and with the
 * application, then creates and attaches the presenter. It then opens the preference stores and
 * builds the status bar handling, image loader, permission helper and both dialogs; onDestroy
 * undoes the registrations and detaches the presenter. setContentView places each subclass layout
 * inside a common frame before binding views with ButterKnife, and the unbinder is released when
 * the window detaches. Resume and pause report the page to analytics under a tag built from the
 * class name.
 */
package com.veltelor.basemodule.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.R;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.bean.EventBusBean;
import com.veltelor.basemodule.utils.TitleBuilder;
import com.veltelor.basemodule.utils.permission.AndPermissionUtil;
import com.veltelor.basemodule.widget.dialog.AlphaDialog;
import com.veltelor.basemodule.widget.dialog.LoadingDialog;
import com.veltelor.framework.glide.GlideUtil;
import com.veltelor.framework.utils.LogUtil;
import com.veltelor.framework.utils.SHPUtil;
import com.veltelor.framework.utils.StatusBarUtil;
import com.veltelor.framework.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * P is the presenter type; subclasses supply it through createPresenterInstance, which may return
 * null so that the activity runs without one.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    private Unbinder mUnbinder;

    /**
     * Called from onCreate before the preference stores and dialogs are built, so those fields are
     * still null while attachView runs.
     */
    protected abstract P createPresenterInstance();

    protected P presenter;

    protected StatusBarUtil statusBarUtil;

    protected TitleBuilder titleBuilder;

    public GlideUtil mGlide;

    protected AndPermissionUtil andPermissionUtil;

    /**
     * Four preference stores, each opened on a file name from string resources; they are set in
     * onCreate and are null before it.
     */
    protected SHPUtil userInfoSHP;
    protected SHPUtil userConfigSHP;
    protected SHPUtil appInfoSHP;
    protected SHPUtil appConfigSHP;

    /**
     * Lower-cased simple class name, e.g. MainActivity becomes mainactivity; used both as the log
     * tag and as the analytics page name.
     */
    private final String TAG = this.getClass().getSimpleName().toLowerCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration works for every subclass because BroadcastEvent below is a @Subscribe
        // method, and EventBus rejects subscribers that have none; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        presenter = createPresenterInstance();
        if (presenter != null)
            presenter.attachView(this, this);

        // Pairs with unRegister in onDestroy.
        BaseApplication.getInstance().register(this);

        initSHP();
        initBaseView();
    }

    private void initSHP() {
        userInfoSHP = new SHPUtil(this, getString(R.string.shp_user_info_fileName));
        userConfigSHP = new SHPUtil(this, getString(R.string.shp_user_configure_fileName));
        appInfoSHP = new SHPUtil(this, getString(R.string.shp_app_info_fileName));
        appConfigSHP = new SHPUtil(this, getString(R.string.shp_app_configure_fileName));
    }

    private void initBaseView() {
        // API 19 to 22 get a fixed dark status bar colour; API 23 and up switch to light mode
        // instead; older devices keep the theme default.
        statusBarUtil = new StatusBarUtil(this);
        //状态栏版本适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusBarUtil.setStatusBarColor(ContextCompat.getColor(this, R.color.really_black));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusBarUtil.setStatusBarLightMode();
        }

        mGlide = new GlideUtil(this);
        andPermissionUtil = new AndPermissionUtil(this);
        // The dialogs are only created here, so the show methods below require onCreate to have
        // run; only hideDialog checks for null.
        loadingDialog = new LoadingDialog(this);
        alphaDialog = new AlphaDialog(this);
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from it, so
     * finish runs after the current message. A logout or layout-switch action closes every live
     * subclass activity; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void BroadcastEvent(EventBusBean bean) {
        String action = bean.getAction();
        if ("com.veltelor.netcar.APP_USER_LOGIN_OUT".equals(action))
            finish();
        else if ("com.veltelor.netcar.APP_LAYOUT_SWITCH".equals(action))
            finish();
    }

    @Override
    public Resources getResources() {
        // Each call rebuilds the resource configuration from defaults, so settings such as the
        // user's font scale do not reach resources loaded through this activity.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 设置布局文件
     */
    @Override
    public void setContentView(int resId) {
        // The shared base layout is inflated first and the subclass layout is added into its
        // frame, so findViewById sees both. ButterKnife binds last so the views from resId are
        // present.
        super.setContentView(R.layout.activity_base);
        FrameLayout addFrame = (FrameLayout) findViewById(R.id.add_main_context_frame);
        // Inflated with no parent, so layout params on the root of resId are not applied by the
        // inflater, and the view gets FrameLayout defaults when added.
        addFrame.addView(getLayoutInflater().inflate(resId, null));
        titleBuilder = new TitleBuilder(this);
        mUnbinder = ButterKnife.bind(this);
    }

    @Override
    public void log(String msg) {
        LogUtil.e(TAG, msg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.mackToastSHORT(msg, getApplicationContext());
    }

    private LoadingDialog loadingDialog;

    @Override
    public void showDialog() {
        loadingDialog.showProgressDialog(true, null);
    }

    @Override
    public void showDialog(String msg) {
        loadingDialog.showProgressDialog(true, msg);
    }

    @Override
    public void showIrreversibleDialog() {
        // Differs from showDialog only in passing false as the first argument to
        // showProgressDialog.
        loadingDialog.showProgressDialog(false, null);
    }

    @Override
    public void showIrreversibleDialog(String msg) {
        loadingDialog.showProgressDialog(false, msg);
    }

    @Override
    public void hideDialog() {
        if (loadingDialog != null)
            loadingDialog.hideProgressDialog();
    }


    private AlphaDialog alphaDialog;

    @Override
    public void showAlphaDialog() {
        alphaDialog.showAlphaDialog();
    }

    @Override
    public void hideAlphaDialog() {
        alphaDialog.hideAlphaDialog();
    }


    /**
     * 打开软键盘
     */
    protected void openDecor(View paramView) {
        // Does nothing for a null view; SHOW_FORCED asks the input method to show even without an
        // explicit user request.
        if (paramView != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(paramView, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭软键盘
     */
    protected void closeDecor() {
        // peekDecorView returns null before the window has a decor view, and in that case nothing
        // is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Throws ClassCastException if resId is not a TextView, and NullPointerException if it is not
     * in the layout.
     */
    public void setText(int resId, String str) {
        ((TextView) findViewById(resId)).setText(str);
    }

    public void setTextColor(int resId, int color) {
        ((TextView) findViewById(resId)).setTextColor(color);
    }


    /**
     * 设置组件获取焦点
     */
    protected void setViewFocus(View view) {
        // In touch mode, requestFocus fails on views that are not focusable in touch mode, so both
        // flags are set first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.findFocus();
    }


    /**
     * Null or whitespace-only input yields defaultString; otherwise rawString is returned
     * untrimmed, e.g. " a " stays " a ".
     */
    protected String getProcessedString(String rawString, String defaultString) {
        if (rawString == null) {
            return defaultString;
        } else if (rawString.trim().isEmpty()) {
            return defaultString;
        } else {
            return rawString;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Page start is logged before the session resume, mirroring onPause, where the page end
        // precedes the session pause.
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(TAG); // 保证 onPageEnd 在 onPause 之前调用
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and detaching happen after super.onDestroy; from here on the presenter
        // must not call back into this view.
        EventBus.getDefault().unregister(this);
        if (presenter != null)
            presenter.detachView();

        BaseApplication.getInstance().unRegister(this);
        LogUtil.v(TAG, "onDestroy...");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when setContentView(int) was never called, e.g. when a subclass set its content
        // through another overload.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

}
