/*
 * Base for fragments that pair a presenter with the shared BaseView callbacks. onCreateView drives
 * all setup in a fixed order: it replaces any previous presenter, inflates the layout from
 * getLayoutId and binds views with ButterKnife. It then opens the preference stores, builds the
 * helpers and dialogs, and calls the subclass hooks initView and initData. The dialog, keyboard
 * and text helpers therefore need the view to have been created. Resume and pause report the page
 * to analytics under the lower-cased class name.
 */
package com.veltelor.basemodule.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.veltelor.basemodule.R;
import com.veltelor.basemodule.base.callback.BasePresenter;
import com.veltelor.basemodule.base.callback.BaseView;
import com.veltelor.basemodule.utils.permission.AndPermissionUtil;
import com.veltelor.basemodule.widget.dialog.AlphaDialog;
import com.veltelor.basemodule.widget.dialog.LoadingDialog;
import com.veltelor.framework.glide.GlideUtil;
import com.veltelor.framework.utils.ApplicationInfoUtil;
import com.veltelor.framework.utils.LogUtil;
import com.veltelor.framework.utils.SHPUtil;
import com.veltelor.framework.utils.ToastUtil;

import java.lang.ref.WeakReference;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    private static boolean debug = ApplicationInfoUtil.isDebug();

    protected P presenter;

    protected abstract P createPresenterInstance();

    private Unbinder mUnbinder;
    /**
     * The parent passed to onCreateView, kept for subclasses; it may be null.
     */
    protected ViewGroup container;
    /**
     * Root view inflated from getLayoutId; setText looks up views only inside it.
     */
    protected View convertView;
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Weak, so the fragment does not keep the activity alive; get() returns null once the activity
     * is released.
     */
    protected WeakReference<Activity> mActivity;

    protected GlideUtil mGlide;

    protected AndPermissionUtil andPermissionUtil;

    protected View getInflater(int resId) {
        // Inflates with no parent, so layout params on the root of resId are dropped.
        return LayoutInflater.from(getContext()).inflate(resId, null);
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(getContext());
    }

    protected SHPUtil userInfoSHP;
    protected SHPUtil userConfigSHP;
    protected SHPUtil appInfoSHP;
    protected SHPUtil appConfigSHP;
    private final String TAG = this.getClass().getSimpleName().toLowerCase();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e(TAG);

        // onCreateView runs again when the view is recreated, e.g. on return from the back stack,
        // so the presenter from the previous view is detached before a new one is made.
        if (presenter != null)
            presenter.detachView();
        presenter = createPresenterInstance();
        if (presenter != null)
            presenter.attachView(getContext(), this);

        this.container = container;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        convertView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, convertView);

        initSHP();
        initBaseView();
        // The subclass hooks run last, after binding and helper setup, so they can use bound
        // views, the SHP stores and the dialogs.
        initView();
        initData();
        return convertView;
    }

    private void initSHP() {
        userInfoSHP = new SHPUtil(getContext(), getString(R.string.shp_user_info_fileName));
        userConfigSHP = new SHPUtil(getContext(), getString(R.string.shp_user_configure_fileName));
        appInfoSHP = new SHPUtil(getContext(), getString(R.string.shp_app_info_fileName));
        appConfigSHP = new SHPUtil(getContext(), getString(R.string.shp_app_configure_fileName));
    }

    private void initBaseView() {
        // Captures the host activity each time the view is built.
        mActivity = new WeakReference<>(getActivity());
        mGlide = new GlideUtil(getContext());
        andPermissionUtil = new AndPermissionUtil(getContext());
        loadingDialog = new LoadingDialog(getContext());
        alphaDialog = new AlphaDialog(getContext());
    }

    @Override
    public void log(String msg) {
        LogUtil.e(TAG, msg);
    }

    @Override
    public void showToast(String msg) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        ToastUtil.mackToastSHORT(msg, requireContext().getApplicationContext());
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
        loadingDialog.showProgressDialog(false, null);
    }

    @Override
    public void showIrreversibleDialog(String msg) {
        loadingDialog.showProgressDialog(false, msg);
    }

    @Override
    public void hideDialog() {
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
        // Relies on mActivity, which is set in onCreateView.
        if (paramView != null)
            ((InputMethodManager) mActivity.get().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(paramView, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭软键盘
     */
    protected void closeDecor() {
        View view = mActivity.get().getWindow().peekDecorView();
        if (view != null) {
            ((InputMethodManager) mActivity.get().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Searches only convertView, so it finds views from this fragment's layout only and requires
     * onCreateView to have run.
     */
    public void setText(int resId, String str) {
        ((TextView) convertView.findViewById(resId)).setText(str);
    }

    /**
     * 设置组件获取焦点
     */
    protected void setViewFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.findFocus();
    }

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
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());
        MobclickAgent.onPageStart(TAG); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached here and in onCreateView, so it is detached both when it is
        // replaced and when the fragment is destroyed.
        if (presenter != null)
            presenter.detachView();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Unbinding happens at detach, after the view is destroyed, so bound view fields stay set
        // until then.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }
}
