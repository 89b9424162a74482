/*
 * Collects subscriptions so one clear call disposes them all; unlike dispose, clear leaves the
 * container usable for later adds.
 */
package com.veltelor.basemodule.utils.http.response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The subscriptions of one presenter, disposed together.
 */
public class RxManager {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
