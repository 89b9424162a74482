/*
 * Static helpers for screen measurements and styled prompt text: dp and pixel conversion from the
 * display density, the screen's height-to-width ratio, the number stored in a dimension resource,
 * and short Html strings that put a colored font span around a prefix or a caller's value. Every
 * Html builder calls fromHtml with FROM_HTML_MODE_LEGACY on API 24 (N) and above, and the
 * single-argument overload below that. The methods share no state; TAG only labels the log line
 * written when screen metrics are read.
 */
package com.veltelor.framework.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtil {
    private static final String TAG = "DisplayUtil";

    /**
     * dp 转像素
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10dp at
        // density 2.625 is 26.25, plus 0.5 is 26.75, giving 26.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 像素到dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 40px at density 3 is 13.33, plus 0.5 is 13.83, giving 13.
        return (int) (pxValue / scale + 0.5f);
    }

    /**获取屏幕高宽比**/
    public static float getScreenRate(Context context) {
        Point P = getScreenMetrics(context);
        // Height over width as floats, so 1080x2340 gives about 2.17; the metrics follow the
        // current orientation, so landscape gives a value below 1.
        float rates = (float)(P.y)/(float)(P.x);
        return rates;
    }

    /**获取屏幕宽高**/
    private static Point getScreenMetrics(Context context){
        DisplayMetrics dm =context.getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int h_screen = dm.heightPixels;
        LogUtil.i(TAG, "Screen---Width = " + w_screen +" Height = " + h_screen+" densityDpi = " + dm.densityDpi);
        return new Point(w_screen,h_screen);
    }

    /**
     * 从xml原生中获取尺寸
     */
    public static int getXmlDef(Context mContext, int idDiemen) {
        TypedValue typedValue = new TypedValue();
        mContext.getResources().getValue(idDiemen, typedValue, true);
        // complexToFloat keeps only the number and drops the unit, so a 16dp dimension returns 16
        // rather than pixels, and the cast truncates any fraction.
        return (int) TypedValue.complexToFloat(typedValue.data);
    }

    /**
     * 带“温馨提示”前缀的提示文字
     */
    public static CharSequence getHtmlContent(String content) {
        // content is concatenated without escaping, so any tags in it are parsed as markup too.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            return Html.fromHtml("<font color='#FF6464'>温馨提示：</font>" + content, Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml("<font color='#FF6464'>温馨提示：</font>" + content);
    }

    /**
     * 排名超越提示文字
     */
    public static CharSequence getHtmlRank(String beat, String teamName) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            return Html.fromHtml("本" + beat + "超越  <font color='#FF6464'>" + teamName + "</font>的队长，继续加油", Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml("本" + beat + "超越  <font color='#FF6464'>" + teamName + "</font>的队长，继续加油");
    }

    /**
     * The currency suffix sits inside the colored span, unlike getHtmlIncomeMoney where it stays
     * outside.
     */
    public static CharSequence getHtmlContentBalance(String content) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            return Html.fromHtml("支付金额：" + "<font color='#FF6464'>" + content + "元</font>", Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml("支付金额：" + "<font color='#FF6464'>" + content + "元</font>");
    }

    public static CharSequence getHtmlContentReal() {
        String content = "爱开资质认证信息仅供政府相关部门监管使用，各打车平台账号需点击首页专属链接完成注册开通。";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml("<font color='#FF6464'>温馨提示：</font>" + content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml("<font color='#FF6464'>温馨提示：</font>" + content);
        }
    }


    public static CharSequence getHtmlContentName(String content) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            return Html.fromHtml("来自<font color='#FF6464'>" + content + "</font> 的车队邀请", Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml("来自<font color='#FF6464'>" + content + "</font> 的车队邀请");
    }

    public static CharSequence getHtmlIncomeMoney(String content) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            return Html.fromHtml("<font color='#FF6464'>" + content + "</font> 元", Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml("<font color='#FF6464'>" + content + "</font> 元");
    }

}
