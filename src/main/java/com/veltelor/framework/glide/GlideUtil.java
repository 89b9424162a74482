/*
 * Loads images into ImageViews through a GlideRequests bound to the constructor's context. Short
 * overloads fill in defaults and delegate to a few full forms. Each full form disables Glide's
 * transition animation and uses a loading drawable as placeholder unless told otherwise. Sources
 * are a plain URL, a URL sent with a Cookie header, or a drawable resource with a RequestListener.
 * Variants apply rounded corners (uniform, or per corner via CornerTransform) or a circle crop.
 * The stored context is read only when building a CornerTransform.
 */
package com.veltelor.framework.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.veltelor.framework.R;

/**
 * {@link DrawableRes} 参数应该是R.drawable.xxx,而不是id
 */

public class GlideUtil extends GlideModuleImpl {

    /**
     * Obtained from GlideApp.with(context), so the loads it starts follow that context's
     * lifecycle.
     */
    private GlideRequests glideRequest;
    /**
     * Only needed by the per-corner displayRound, which passes it to CornerTransform.
     */
    private Context context;

    public GlideUtil(Context context) {
        this.context = context;
        glideRequest = GlideApp.with(context);
    }

    public void display(ImageView view, String url) {
        // The default error drawable is the same loading image, so a failed load keeps showing the
        // placeholder picture.
        display(view, url, R.drawable.img_loading);
    }

    public void display(ImageView view, String url, int error) {
        glideRequest.load(url)
                .placeholder(R.drawable.img_loading)
                .error(error)
                .dontAnimate()
                .into(view);
    }

    //带cookie的加载
    public void display(ImageView view, String url, String cookie) {
        display(view, url, cookie, R.drawable.img_loading);
    }

    //带cookie的加载
    public void display(ImageView view, String url, String cookie, int error) {
        // LazyHeaders attaches the Cookie header to this single image request only. Other loads
        // from the same GlideRequests send no cookie.
        GlideUrl gliderUrl = new GlideUrl(url, new LazyHeaders.Builder().addHeader("Cookie", cookie).build());
        glideRequest.load(gliderUrl)
                .placeholder(R.drawable.img_loading)
                .error(error)
                .dontAnimate()
                .into(view);
    }

    public void display(ImageView imageView, String urlStr, RequestListener listener) {
        // The placeholder is on and the error drawable is the loading image. The listener receives
        // Glide's success and failure callbacks for this load.
        display(imageView, urlStr, R.drawable.img_loading, true, listener);
    }

    public void display(ImageView imageView, String urlStr, boolean placeholder, RequestListener listener) {
        display(imageView, urlStr, R.drawable.img_loading, placeholder, listener);
    }

    public void display(ImageView imageView, String urlStr, int error, boolean placeholder, RequestListener listener) {
        // The flag only decides whether the loading drawable is shown during the load. The error
        // drawable and listener apply in both branches.
        if (placeholder) {
            glideRequest.load(urlStr)
                    .placeholder(R.drawable.img_loading)
                    .error(error)
                    .dontAnimate()
                    .listener(listener)
                    .into(imageView);
        } else {
            glideRequest.load(urlStr)
                    .error(error)
                    .dontAnimate()
                    .listener(listener)
                    .into(imageView);
        }
    }

    /**
     * Loads a local drawable instead of a URL, with the same placeholder, error and listener
     * handling as the URL form.
     */
    public void display(ImageView imageView, @DrawableRes int resId, RequestListener listener) {
        display(imageView, resId, R.drawable.img_loading, true, listener);
    }

    public void display(ImageView imageView, @DrawableRes int resId, boolean placeholder, RequestListener listener) {
        display(imageView, resId, R.drawable.img_loading, placeholder, listener);
    }

    public void display(ImageView imageView, @DrawableRes int resId, int error, boolean placeholder, RequestListener listener) {
        if (placeholder) {
            glideRequest.load(resId)
                    .placeholder(R.drawable.img_loading)
                    .error(error)
                    .dontAnimate()
                    .listener(listener)
                    .into(imageView);
        } else {
            glideRequest.load(resId)
                    .error(error)
                    .dontAnimate()
                    .listener(listener)
                    .into(imageView);
        }
    }

    public void displayRound(@NonNull ImageView imageView, String url, int radius) {
        displayRound(imageView, url, R.drawable.img_loading, radius);
    }

    public void displayRound(@NonNull ImageView imageView, String url, int error, int radius) {
        // bitmapTransform sets an explicit transformation, so Glide does not add its
        // scaleType-based crop for the ImageView. The radius is in pixels for RoundedCorners, e.g.
        // 8 rounds each corner by 8 px.
        glideRequest.load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .placeholder(R.drawable.img_loading)
                .error(error)
                .dontAnimate()
                .into(imageView);
    }
    /**
     *
     * @param imageView 目标imageview
     * @param url       地址
     * @param radius    圆角大小
     * @param exceptTopLeft     左上是否不需要圆角
     * @param exceptTopRight    右上是否不需要圆角
     * @param exceptBottomLeft  左下是否不需要圆角
     * @param exceptBottomRight 右下是否不需要圆角
     */
    public void displayRound(@NonNull ImageView imageView, String url, int radius, boolean exceptTopLeft, boolean exceptTopRight, boolean exceptBottomLeft, boolean exceptBottomRight) {
        displayRound(imageView, url, R.drawable.img_loading, radius,  exceptTopLeft,  exceptTopRight,  exceptBottomLeft,  exceptBottomRight);
    }
    /**
     *
     * @param imageView 目标imageview
     * @param url       地址
     * @param error     加载失败
     * @param radius    圆角大小
     * @param exceptTopLeft     左上是否不需要圆角
     * @param exceptTopRight    右上是否不需要圆角
     * @param exceptBottomLeft  左下是否不需要圆角
     * @param exceptBottomRight 右下是否不需要圆角
     */
    public void displayRound(@NonNull ImageView imageView, String url, int error, int radius, boolean exceptTopLeft, boolean exceptTopRight, boolean exceptBottomLeft, boolean exceptBottomRight) {
        // The four except flags are forwarded in top-left, top-right, bottom-left, bottom-right
        // order. They are set before the transform is handed to the request.
        CornerTransform cornerTransform = new CornerTransform(context, radius);
        cornerTransform.setExceptCorner(exceptTopLeft, exceptTopRight, exceptBottomLeft, exceptBottomRight);
        glideRequest.load(url)
                .transform(cornerTransform)
                .placeholder(R.drawable.img_loading)
                .error(error)
                .dontAnimate()
                .into(imageView);
    }

    public void displayCircle(@NonNull ImageView imageView, String url) {
        // Circle loads use img_loading_circle as both the placeholder and the default error
        // drawable.
        displayCircle(imageView, url, R.drawable.img_loading_circle);
    }

    public void displayCircle(@NonNull ImageView imageView, String url, int error) {
        // circleCropTransform centre-crops the image into a circle before it is shown.
        glideRequest.load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.img_loading_circle)
                .error(error)
                .dontAnimate()
                .into(imageView);
    }
}
