/*
 * Reports a download's outcome: the saved file path, progress updates, or the failure cause.
 */
package com.veltelor.basemodule.utils.http.factory;

public interface OnDownloadListener {
    void onDownloadSuccess(String filePath);

    void onDownloading(int progress);

    void onDownloadFailed(Throwable errorMsg);
}
