/*
 * Base for presenters that hold a context and a view, collect RxJava disposables and set empty or
 * error states on lists. attachView must run first: it stores the context, the view and its soft
 * reference, and creates the RxManager that addDisposable and detachView depend on. detachView
 * clears all collected disposables and drops both view references. The emptyState overloads use
 * the stored context to process a response string and check the network.
 */
package com.veltelor.basemodule.base.callback;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.veltelor.basemodule.utils.http.response.Response;
import com.veltelor.basemodule.utils.http.response.RxManager;
import com.veltelor.basemodule.widget.emptyview.EmptyView;
import com.veltelor.basemodule.widget.xrecyclerview.XRecyclerView;
import com.veltelor.framework.utils.NetWorkUtil;

import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;

public abstract class BasePresenter<T extends BaseView> {
    protected Context context;
    protected T view;
    protected SoftReference<T> viewRef;
    protected RxManager rxManager;

    /**
     * 绑定view，一般在初始化中调用该方法
     * @param view view
     */
    public void attachView(Context mcontext,T view) {
         if(view==null){
             throw new NullPointerException("BasePresenter#attechView view can not be null");
         }
         this.context = mcontext;
        this.view = view;
        viewRef = new SoftReference<>(view);//建立软引用
        // A new manager is created on every attach, and detachView clears only this current one.
        rxManager = new RxManager();
    }

 /**
 *
 * @Description  当View被销毁的时候，清空所有的disposable及View
 */
    public void detachView() {
        rxManager.clear();//解除所有的Disposable
        viewRef.clear();//清除软引用
        viewRef = null;
        view = null;//置为空

    }

    protected void addDisposable(Disposable d){
        // Null disposables are skipped; calling this before attachView fails because rxManager is
        // still null.
        if (d!=null) {
            rxManager.add(d);
        }
    }


    /**
     * 底部空提示
     * LinearLayout VISIBLE
     * 请求结果处理后 emptyView showEmpty，无网络时 emptyView showError
     * @param bottom_layout
     * @param emptyView
     * @param result
     */
    public synchronized void emptyState(LinearLayout bottom_layout, EmptyView emptyView, String result) {
        bottom_layout.setVisibility(View.VISIBLE);
        // showEmpty runs only when doResponse returns true; with no network, showError follows, so
        // the error state is applied last.
        if (Response.doResponse(context,result)) {
            emptyView.showEmpty();
        }
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            emptyView.showError();
        }
    }
    public synchronized void emptyState(XRecyclerView xRecyclerView, String result) {
        xRecyclerView.setVisibilityEmptyView(0);
        // The return value is ignored here, and the choice between error and empty rests only on
        // network availability.
        Response.doResponse(context,result);
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            xRecyclerView.showError();
        }else {
            xRecyclerView.showEmpty();
        }
    }
}
