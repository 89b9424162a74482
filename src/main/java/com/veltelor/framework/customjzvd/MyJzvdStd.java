package com.veltelor.framework.customjzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player view: the standard player with its controls and thumbnail.
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
