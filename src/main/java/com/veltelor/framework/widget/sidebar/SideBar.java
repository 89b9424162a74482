/*
 * Draws an index strip of the entries in sideStr, stacked in equal-height rows, and turns the
 * finger's vertical position back into one of those rows. Entering a new row highlights it, passes
 * its letter to the listener and shows it in the optional overlay TextView. Lifting the finger
 * clears the highlight, the background and the overlay.
 */
package com.veltelor.framework.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltelor.framework.R;
import com.veltelor.framework.utils.DisplayUtil;

public class SideBar extends View {
    /**
     * Side letters
     */
    public static String[] sideStr = new String[]{"A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Context context;
    /**
     * paint
     */
    private Paint paint = new Paint();

    private TextView mTextDialog;

    /**
     * Selected position record
     */
    private int choose = -1;

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
    }

    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // With a 540-pixel view and 27 entries, each row is 20 pixels and entry i has its baseline
        // at 20 * (i + 1), so 'A' sits at 20 and '#' at 540.
        int singleHeight = height / sideStr.length;
        for (int i = 0; i < sideStr.length; i++) {
            paint.setColor(ContextCompat.getColor(context, R.color.really_black));
            //Set font style
            Typeface font = Typeface.DEFAULT_BOLD;
            paint.setTypeface(font);
            //Set up anti-aliasing
            paint.setAntiAlias(true);
            //Set font size
            paint.setTextSize(DisplayUtil.dip2px(context, 10));
            // Select the character you want to color and change the color of the characters you want to color
            if (i == choose) {
                paint.setColor(ContextCompat.getColor(context, R.color.app_title));
                paint.setFakeBoldText(true);
            }
            // Centres the glyph horizontally by subtracting half its measured width from the
            // view's midpoint.
            float xPos = width / 2 - paint.measureText(sideStr[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(sideStr[i], xPos, yPos, paint);
            // Clears the highlight colour and fake-bold so they do not carry into the next row;
            // every style is set again at the top of the loop.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // At y = 100 in a 540-pixel view, 100 / 540 * 27 = 5.0, which gives index 5, 'F'. Touches
        // below the view give an index past the array, and the range check below ignores them.
        final int c = (int) (y / getHeight() * sideStr.length);
        switch (action) {
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;
            // Any action other than ACTION_UP shows the pressed background. The listener and the
            // overlay update only when the finger enters a different row, so sliding within one
            // row reports nothing new.
            default:
                setBackgroundResource(R.drawable.bg_sidebar);
                if (oldChoose != c) {
                    if (c >= 0 && c < sideStr.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(sideStr[c]);
                        }
                        if (mTextDialog != null) {
                            mTextDialog.setText(sideStr[c]);
                            mTextDialog.setVisibility(View.VISIBLE);
                        }
                        choose = c;
                        invalidate();
                    }
                }
                break;
        }
        // Consumes every event so the strip receives the whole gesture.
        return true;
    }

    /**
     * To fill the interface of the click letter, you need to send the click letter to the following methods
     *
     * @param onTouchingLetterChangedListener
     */
    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
