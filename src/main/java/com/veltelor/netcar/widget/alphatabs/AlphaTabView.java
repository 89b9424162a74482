package com.veltelor.netcar.widget.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tab of the bottom bar: its word, coloured by selection.
 */
public class AlphaTabView extends AppCompatTextView {
    private static final int COLOR_SELECTED = 0xFFFF8A00;
    private static final int COLOR_NORMAL = 0xFF999999;

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(COLOR_NORMAL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /**
     * The tab draws no mark of its own (its badges are QBadgeViews bound over it), so there is
     * nothing to clear.
     */
    public void removeShow() {
    }
}
