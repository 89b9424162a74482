/*
 * Presenter for a news detail screen: it loads the article, its comments and recommended items,
 * posts a comment, sets and removes two kinds of likes, and posts a discovery entry. Every method
 * starts one ProcessSubscribe request whose Disposable goes to addDisposable and whose result
 * returns through the inherited view. Arguments named postion, and the content argument, are never
 * sent to the server. The anonymous subscriber captures them and hands them back to the view
 * together with the result. Only postAddCommentApi and postAppDiscovery show the loading dialog,
 * and failures of the comment post and the article likes also raise a short toast.
 */
package com.veltelor.processus.presenter;

import androidx.collection.ArrayMap;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.framework.utils.ToastUtil;
import com.veltelor.processus.bean.ControlSortChildBean;
import com.veltelor.processus.bean.InfoContentBean;
import com.veltelor.processus.bean.InformationBean;
import com.veltelor.processus.contract.NewDetailsContract;
import com.veltelor.processus.subscribe.ProcessSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewDetailPresenter extends NewDetailsContract.Presenter {
    @Override
    public void getInformation(String id) {
        ProcessSubscribe.getinformationApi(id, new RxSubscribe<InformationBean>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(InformationBean example, String msg) {
                // A null body ends the call silently: the view receives neither oninfoApiSuccess
                // nor a failure callback, and no dialog needs closing because none was shown.
                if (example == null) return;

                view.oninfoApiSuccess(example);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        });
    }

    @Override
    public void getCommentForApp(int postion, String page, String pageSize) {
        // Only page and pageSize go to the server, while postion stays in the closure; for example
        // getCommentForApp(3, "1", "10") requests page "1" of size "10" and on success calls
        // onCommentForAppApiSuccess(3, list).
        ProcessSubscribe.getCommentForAppApi(page, pageSize, new RxSubscribe<List<InfoContentBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<InfoContentBean> pushNewsDataBean, String msg) {
                if (pushNewsDataBean == null) return;
                view.onCommentForAppApiSuccess(postion, pushNewsDataBean);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        });
    }

    @Override
    public void getRecommendControlList(int postion, String phone) {
        // Same pattern as getCommentForApp: phone is the only request argument, and postion only
        // travels back to onRecommendControlApiSuccess.
        ProcessSubscribe.getRecommendControlListByPhone(phone, new RxSubscribe<List<ControlSortChildBean>>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(List<ControlSortChildBean> controlSortChildBeans, String msg) {
                if (controlSortChildBeans == null) return;
                view.onRecommendControlApiSuccess(postion, controlSortChildBeans);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        });

    }

    @Override
    public void postAddCommentApi(ArrayMap<String, Object> arrayMap, String content) {
        view.showDialog();
        // What is sent is whatever the caller put into arrayMap; the separate content argument is
        // not sent and only comes back to the view together with the server's string reply.
        ProcessSubscribe.postaddCommentApi(arrayMap, new RxSubscribe<String>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(String example, String msg) {
                view.hideDialog();
                view.onAddCommentApiSuccess(content, example);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                // The toast is built with the application instance rather than a view context, and
                // it shows the server's msg before the dialog is hidden and the view is told.
                ToastUtil.mackToastSHORT(msg, BaseApplication.instance);
                view.hideDialog();
                view.getactivityListApiFailure(e, msg);
            }
        });
    }

    @Override
    public void giveSeeingLike(ArrayMap<String, Object> arrayMap, int postion) {

        // Neither seeing-like call shows a dialog or a toast; on success only postion goes back,
        // and the response object is discarded.
        ProcessSubscribe.giveASeeingLikeApi(arrayMap, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                view.ondianzansucess(postion);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        });
    }

    @Override
    public void givecancelLikeApi(ArrayMap<String, Object> arrayMap, int postion) {
        ProcessSubscribe.givecancelLikeApi(arrayMap, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                // Mirrors giveSeeingLike with a different endpoint and view callback; the response
                // object is likewise ignored.
                view.onCancelsucess(postion);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.getactivityListApiFailure(e, msg);
            }
        });
    }

    @Override
    public void postAppDiscovery(String id) {
        view.showDialog();
        // On failure the dialog is hidden before the error is reported, the same order used by the
        // postAppDiscovery of MyPushNewsPagePresenter.
        ProcessSubscribe.postAppDiscovery(new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object object, String msg) {
                view.hideDialog();
                view.onDiscoveryApiSuccess(object);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                view.hideDialog();
                view.getactivityListApiFailure(e, msg);
            }
        }, id);
    }

    @Override
    public void giveArticleLikeApi(ArrayMap<String, Object> arrayMap, int postion) {
        // Unlike the seeing-like calls above, this article-like pair also toasts msg on failure,
        // and still reports only postion back on success.
        ProcessSubscribe.giveArticleLikeApi(arrayMap, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object example, String msg) {
                view.onArticleLikeSucess(postion);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                ToastUtil.mackToastSHORT(msg, BaseApplication.instance);
                view.getactivityListApiFailure(e, msg);
            }
        });
    }

    @Override
    public void cancelArticleLikeApi(ArrayMap<String, Object> arrayMap, int postion) {
        ProcessSubscribe.cancelArticleLikeApi(arrayMap, new RxSubscribe<Object>() {
            @Override
            protected void onDisposable(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            protected void onSuccess(Object o, String msg) {
                // Success passes only postion to oncancelArticleLike; the response object is not
                // used.
                view.oncancelArticleLike(postion);
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                ToastUtil.mackToastSHORT(msg, BaseApplication.instance);
                view.getactivityListApiFailure(e, msg);
            }
        });
    }
}
