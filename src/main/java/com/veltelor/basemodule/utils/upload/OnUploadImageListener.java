/*
 * Callback contract through which an image upload reports its URL or failure.
 */
package com.veltelor.basemodule.utils.upload;

public interface OnUploadImageListener {

    void onUploadImageSuccess(String imageUrl);

    void onUploadImageFailed();
}
