/*
 * Looks up the five title-bar views once in the constructor, then lets callers chain setters that
 * show, hide, fill or wire them, each returning this. findViewById runs in the constructor, so the
 * builder must be made after the activity's layout is set. A layout missing one of the ids leaves
 * that field null, which fails on its first use.
 */
package com.veltelor.basemodule.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.veltelor.basemodule.R;

/**
 * Drives the title bar of activity_base: title, back arrow and a right-hand text button.
 */
public class TitleBuilder {
    private final Activity activity;
    private final View titleBar;
    private final ImageView backImg;
    private final TextView titleText;
    private final TextView rightText;
    private final View titleLine;

    public TitleBuilder(Activity activity) {
        this.activity = activity;
        titleBar = activity.findViewById(R.id.title_bar_layout);
        backImg = activity.findViewById(R.id.title_back_img);
        titleText = activity.findViewById(R.id.title_text);
        rightText = activity.findViewById(R.id.title_right_text);
        titleLine = activity.findViewById(R.id.title_line);
    }

    public TitleBuilder setTitle(String title) {
        return setTitle(title, true);
    }

    /**
     * @param showLine whether the divider under the title bar shows
     */
    public TitleBuilder setTitle(String title, boolean showLine) {
        // Setting a title also makes the bar visible, undoing an earlier hideTitle.
        titleBar.setVisibility(View.VISIBLE);
        titleText.setText(title);
        titleLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * The back arrow shows and finishes the activity.
     */
    public TitleBuilder getDefault() {
        backImg.setVisibility(View.VISIBLE);
        // A view keeps one click listener, so this replaces any listener set earlier by
        // setLeftOnclick, and the reverse.
        backImg.setOnClickListener(v -> activity.finish());
        return this;
    }

    public TitleBuilder hideTitle() {
        titleBar.setVisibility(View.GONE);
        return this;
    }

    public TitleBuilder hideBack() {
        backImg.setVisibility(View.GONE);
        return this;
    }

    public TitleBuilder setRightText(String text) {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        return this;
    }

    public TitleBuilder setRightTextDrawable(@DrawableRes int resId) {
        rightText.setVisibility(View.VISIBLE);
        // The drawable goes in the right-hand slot of the same text view, so text and icon can
        // show together.
        rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        return this;
    }

    public TitleBuilder setRightOnclick(View.OnClickListener listener) {
        // Unlike the other right-hand setters, this does not change visibility.
        rightText.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setLeftOnclick(View.OnClickListener listener) {
        // Unlike getDefault, a click runs only the given listener; the activity is not finished
        // unless that listener does it.
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setTitleBackgroundColor(int color) {
        // color is an ARGB colour int, not a colour resource id.
        titleBar.setBackgroundColor(color);
        return this;
    }
}
