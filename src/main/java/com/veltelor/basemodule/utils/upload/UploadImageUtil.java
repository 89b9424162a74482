/*
 * Prepares a local image and uploads it, then reports the outcome to one registered listener. The
 * file at the given path goes through CompressImageUtil.scale, with or without an explicit scale
 * value, then CompressImageUtil.degreeImage, and the resulting file is handed to
 * BaseSubscribe.getOssUploadApi. The callbacks read the listener field only when the response
 * arrives, so it should be set before then; with no listener the result is dropped, apart from the
 * failure message.
 */
package com.veltelor.basemodule.utils.upload;

import android.content.Context;

import com.veltelor.basemodule.subscribe.BaseSubscribe;
import com.veltelor.basemodule.utils.http.request.RxSubscribe;
import com.veltelor.basemodule.utils.http.response.Response;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class UploadImageUtil {

    private Context context;
    private OnUploadImageListener onUploadImageListener;

    public UploadImageUtil(Context context) {
        this.context = context;
    }

    public void toUpload(String imagePath){
        toUpload(imagePath,0);
    }

    /**
     * A compressSclae of 0 selects the scale overload without a value; any other value, negatives
     * included, is forwarded unchanged.
     */
    public void toUpload(String imagePath , long compressSclae) {
        //调节图片大小
        File file = new File(imagePath);

        if(0==compressSclae){
            file = CompressImageUtil.scale(file,context);
        }else{
            file = CompressImageUtil.scale(file, compressSclae,context);
        }


        file = CompressImageUtil.degreeImage(file, context);

        BaseSubscribe.getOssUploadApi(file, new RxSubscribe<List<String>>() {
            @Override
            protected void onSuccess(List<String> data, String msg) {
                if(onUploadImageListener!=null){
                    // Only the first returned URL is reported; a null or empty list counts as a
                    // failure.
                    if(data!=null&&!data.isEmpty()){
                         String imageUrl = data.get(0);
                         onUploadImageListener.onUploadImageSuccess(imageUrl);
                    }else{
                         onUploadImageListener.onUploadImageFailed();
                    }
                }
            }

            @Override
            protected void onFailed(Throwable e, String msg) {
                Response.doResponse(context,msg);
                if(onUploadImageListener!=null){
                    onUploadImageListener.onUploadImageFailed();
                }
            }

            @Override
            protected void onDisposable(Disposable d) {

            }
        });
    }

    public void setOnUploadImageListener(OnUploadImageListener onUploadImageListener) {
        this.onUploadImageListener = onUploadImageListener;
    }
}
