/*
 * Base for fragments, typically pager pages, that build their view eagerly but defer initData
 * until the page is first shown to the user. Setup in onCreateView replaces the presenter,
 * inflates and binds the layout, opens the preference stores, builds helpers and dialogs, and
 * calls initView. Three flags decide loading: isInitView is set once the helpers exist, isVisible
 * follows setUserVisibleHint, and isFirstLoad turns false after initData runs. lazyLoadData is
 * tried from both onCreateView and setUserVisibleHint, so data loads once both conditions hold,
 * whichever arrives last. Analytics page tracking is skipped in debug builds.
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

/**Fragment加载--懒加载*/
public abstract class BaseLazyFragment<P extends BasePresenter> extends Fragment implements BaseView {

    /**
     * Read once when the class loads; when true, onResume and onPause skip analytics page
     * tracking.
     */
    private static boolean debug = ApplicationInfoUtil.isDebug();

    protected P presenter;

    protected abstract P createPresenterInstance();

    private Unbinder mUnbinder;

    protected View convertView;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected WeakReference<Activity> mActivity;

    protected GlideUtil mGlide;

    protected AndPermissionUtil andPermissionUtil;


    protected SHPUtil userInfoSHP;
    protected SHPUtil userConfigSHP;
    protected SHPUtil appInfoSHP;
    protected SHPUtil appConfigSHP;
    private final String TAG = this.getClass().getSimpleName().toLowerCase();

    /**
     * isFirstLoad stays false after the first initData, so a recreated view runs initView but not
     * initData again.
     */
    private boolean isVisible;
    private boolean isInitView;
    private boolean isFirstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e(TAG);

        if (presenter != null)
            presenter.detachView();
        presenter = createPresenterInstance();
        if (presenter != null)
            presenter.attachView(getContext(), this);

        // attachToRoot is false because the fragment manager adds the view to container itself.
        convertView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, convertView);

        initSHP();
        initBaseView();
        initView();

        // Covers a page that became visible before its view existed, e.g. when
        // setUserVisibleHint(true) arrived while isInitView was still false.
        lazyLoadData();

        return convertView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.e(TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.e("context".concat("   " + TAG));
    }

    /**
     * This can arrive before onCreateView, in which case lazyLoadData declines because isInitView
     * is false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        LogUtil.e("isVisibleToUser ".concat(isVisibleToUser + "   ") + TAG);
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoadData();
        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void lazyLoadData() {
        if (isFirstLoad) {
            LogUtil.e("第一次加载".concat(" " + " isInitView ". concat(" "+isInitView + "  isVisible  ".concat(isVisible + "   "))) + TAG);
        } else {
            LogUtil.e("不是第一次加载".concat(" isInitView ".concat(" "+isInitView + "  isVisible  ".concat(isVisible + "   "))) + TAG);
        }
        // Trace: a true hint before the view exists sets isVisible but finds isInitView false, so
        // nothing loads; onCreateView then sets isInitView, and its lazyLoadData call loads. A
        // page created off-screen waits for a later true hint. After loading, isFirstLoad is false
        // and every later call only logs.
        if (isFirstLoad && isVisible && isInitView) {
            LogUtil.e("完成数据第一次加载   " + TAG);

            initData();
            isFirstLoad = false;
        } else {
            LogUtil.e("不加载   " + TAG);
        }
    }

    private void initSHP() {
        userInfoSHP = new SHPUtil(getContext(), getString(R.string.shp_user_info_fileName));
        userConfigSHP = new SHPUtil(getContext(), getString(R.string.shp_user_configure_fileName));
        appInfoSHP = new SHPUtil(getContext(), getString(R.string.shp_app_info_fileName));
        appConfigSHP = new SHPUtil(getContext(), getString(R.string.shp_app_configure_fileName));
    }

    private void initBaseView() {
        // Set ahead of the lazyLoadData call in onCreateView, so that call can load when the page
        // is already visible.
        isInitView = true;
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
     * Searches only convertView, so it requires onCreateView to have run.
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
        // Only non-debug builds report page start and end; unlike BaseFragment, no session resume
        // or pause is reported here.
        if (!debug)
            MobclickAgent.onPageStart(TAG); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!debug)
            MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached here and also in onCreateView when the view is rebuilt.
        if (presenter != null)
            presenter.detachView();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Unbinding waits until detach, so bound view fields stay set after the view is destroyed.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }
}
