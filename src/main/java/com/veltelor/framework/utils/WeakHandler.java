package com.veltelor.framework.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its callback weakly, so a pending message does not keep an
 * activity alive.
 */
public class WeakHandler {
    // Held here, so the callback lives as long as its owner holds this handler.
    private final Handler.Callback callback;
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper(), new WeakCallback(callback));
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    private static class WeakCallback implements Handler.Callback {
        private final WeakReference<Handler.Callback> callback;

        WeakCallback(Handler.Callback callback) {
            this.callback = new WeakReference<>(callback);
        }

        @Override
        public boolean handleMessage(Message msg) {
            Handler.Callback target = callback.get();
            return target != null && target.handleMessage(msg);
        }
    }
}
