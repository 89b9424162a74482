/*
 * Builds one OkHttp client and one Retrofit on first use and hands out service proxies from them;
 * toSubscribe is the shared way to run a call off the main thread. The constructor reads the base
 * URL through BaseApplication.getInstance. The first getInstance call must therefore come after
 * the application's onCreate has set that instance.
 */
package com.veltelor.basemodule.utils.http.factory;

import com.veltelor.basemodule.BaseApplication;
import com.veltelor.basemodule.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. The server's address is the resource string api_base_url.
 */
public class RetrofitFactory {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile RetrofitFactory instance;

    private final Retrofit retrofit;

    private RetrofitFactory() {
        // Connecting gives up after 15 s; each read or write gives up after 30 s without progress.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so api_base_url must end
        // with one if it has a path.
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseApplication.getInstance().getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitFactory getInstance() {
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Runs the call off the main thread and delivers its result on the main thread.
     */
    public <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
