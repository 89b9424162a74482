/*
 * Adapts an RxJava Observer of BaseModel replies into three callbacks for subclasses. Normal
 * emissions and HTTP error bodies both go to doResult, which dispatches on the status field.
 * Status 200 reaches onSuccess, and any other status shows a toast and reaches onFailed. Statuses
 * 110, 301 and 401 also sign the user out, post a logout event and open the login route. Input
 * that cannot be read as a BaseModel goes through doFailed, and the Disposable received in
 * onSubscribe is held until onComplete disposes it.
 */
package com.veltelor.basemodule.utils.http.request;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.bean.EventBusBean;
import com.veltelor.basemodule.utils.UserUtil;
import com.veltelor.framework.utils.GsonUtil;
import com.veltelor.framework.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class RxSubscribe<T> implements Observer<BaseModel<T>> {
    private Disposable disposable;

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        disposable = d;
        onDisposable(disposable);
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull BaseModel<T> value) {
        // A null reply is treated as a failure with no throwable.
        if (value != null) {
            doResult(value, null);
        } else {
            doFailed(null);
        }
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        try {
            System.out.println("throwable=" + e.toString());
            // A throwable that is not an HttpException fails this cast and lands in the catch, so
            // it still reaches doFailed. An HTTP error body is parsed as a BaseModel, so the
            // server's own status and message drive the handling.
            ResponseBody responseBody = ((HttpException) e).response().errorBody();
            if (responseBody != null) {
                BaseModel<T> baseModel = GsonUtil.jsonToObj(responseBody.string(), BaseModel.class);
                if (baseModel != null) {
                    doResult(baseModel, e);
                } else {
                    doFailed(e);
                }
            } else {
                doFailed(e);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            doFailed(e);
        }
    }

    private void doResult(BaseModel<T> baseModel, Throwable throwable) {
        Map<String, Object> extra = baseModel.extras;
        String strExtra = "";
        if (extra == null) {
            strExtra = "";
        } else {
            strExtra = GsonUtil.objToJson(extra);
        }
        String info = baseModel.message;
        int code = baseModel.status;
        if (200 == code) {
            // A null from either ternary is concatenated as the text null. For example, message ok
            // with no extras gives ok::null.
            onSuccess(baseModel.body, (TextUtils.isEmpty(info) ? null : info) + "::" + (TextUtils.isEmpty(strExtra) ? null : strExtra));
        } else {
            if (110 == code || 301 == code || 401 == code) {
                UserUtil.signOut();
                EventBus.getDefault().post(new EventBusBean("com.veltelor.netcar.APP_USER_LOGIN_OUT"));
                ARouter.getInstance().build("/user/LoginActivity").navigation();
            }
            // Every non-200 reply toasts the raw server message and then passes that message
            // alone, without :: parts, to onFailed. The throwable is null when the reply came
            // through onNext.
            ToastUtil.mackToastSHORT(info, BaseApplication.instance);
            onFailed(throwable, info);
        }
    }

    private void doFailed(Throwable throwable) {
        // Uses the three-part info::code::extra form that Response.doResponse accepts; code 0
        // matches none of its cases.
        onFailed(throwable, "数据返回异常::0::null");
    }

    @Override
    public void onComplete() {
        // The guard makes a repeated call, or a call on an already disposed stream, do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    protected abstract void onSuccess(T t, String message);

    protected abstract void onFailed(Throwable throwable, String message);

    protected abstract void onDisposable(Disposable disposable);
}
