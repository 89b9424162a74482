/*
 * Fetches a URL through the shared Retrofit service and streams the body to dirPath/fileName on an
 * IO thread. Success or failure reaches the listener on the main thread. Progress posts go through
 * a Handler on the main looper, since save runs off the main thread. A percent is posted only when
 * it changes, which keeps the number of posts to at most about 101 per download.
 */
package com.veltelor.basemodule.utils.http.factory;

import android.os.Handler;
import android.os.Looper;

import com.veltelor.basemodule.subscribe.BaseApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder, telling its listener the progress in percent on the main thread.
 */
public class DownloadFactory {
    private static volatile DownloadFactory instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadFactory getInstance() {
        if (instance == null) {
            synchronized (DownloadFactory.class) {
                if (instance == null) {
                    instance = new DownloadFactory();
                }
            }
        }
        return instance;
    }

    /**
     * @param dirPath  the folder, made if missing
     * @param fileName the name the file is saved under
     */
    public void download(String url, String dirPath, String fileName, OnDownloadListener listener) {
        // subscribeOn puts the request and the map step on the io scheduler before observeOn
        // switches to the main thread; any IOException from save, or a network error, reaches
        // onDownloadFailed.
        RetrofitFactory.getInstance().create(BaseApi.class).download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> save(body, new File(dirPath, fileName), listener))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> listener.onDownloadSuccess(file.getAbsolutePath()), listener::onDownloadFailed);
    }

    private File save(ResponseBody body, File file, OnDownloadListener listener) throws IOException {
        File dir = file.getParentFile();
        // Failure to create the folder becomes an IOException, so it reaches onDownloadFailed like
        // any other error.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // With unknown length (contentLength -1) every read reports 0. Example: total
                // 2,000,000 and done 1,010,000 gives 101,000,000 / 2,000,000 = 50. done is a long,
                // so done * 100 does not overflow for real file sizes.
                int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    mainHandler.post(() -> listener.onDownloading(percent));
                }
            }
        }
        return file;
    }
}
