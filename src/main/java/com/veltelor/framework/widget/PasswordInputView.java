package com.veltelor.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password input: six boxes in a row, a dot in each box that holds a digit.
 * The digits themselves are never drawn. When the sixth digit is typed the InputListener gets the
 * whole password.
 */
public class PasswordInputView extends AppCompatEditText {

    public static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private InputListener inputListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1 * density);
        borderPaint.setColor(0xFFCCCCCC);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF333333);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor too, before the listener can be set.
        if (inputListener != null && text != null && text.length() == PASSWORD_LENGTH && lengthAfter > 0) {
            inputListener.onInputCompleted(text.toString());
        }
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Keeps the caret at the end, so digits are only added or removed at the end.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text layout is still measured, as editing needs it; only the size is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int box = (int) (44 * density);
        int width = resolveSize(box * PASSWORD_LENGTH, widthMeasureSpec);
        int height = resolveSize(box, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = borderPaint.getStrokeWidth();
        float boxWidth = (getWidth() - stroke) / (float) PASSWORD_LENGTH;
        float height = getHeight() - stroke;
        float half = stroke / 2;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            rect.set(half + i * boxWidth, half, half + (i + 1) * boxWidth, half + height);
            canvas.drawRect(rect, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < length && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(half + (i + 0.5f) * boxWidth, half + height / 2, radius, dotPaint);
        }
    }

    public interface InputListener {
        void onInputCompleted(String text);
    }
}
