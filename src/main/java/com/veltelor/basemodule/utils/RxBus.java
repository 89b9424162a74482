package com.veltelor.basemodule.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * An event bus over RxJava: subscribers of a type receive each later post of that type on the
 * poster's thread.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * Events are delivered only to those subscribed when posted; none is kept, so there is no
     * sticky event to remove.
     */
    public void removeStickyEvent(Class<?> eventType) {
    }

    public void removeAllStickyEvents() {
    }
}
