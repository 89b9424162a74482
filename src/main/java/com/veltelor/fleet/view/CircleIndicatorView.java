/*
 * Draws a thin vertical guide line down the view's horizontal centre and, once setCircleY has
 * given a non-negative height, a filled disc with a stroked ring on that line. The ring's height
 * comes only from setCircleY, so the caller has to update it whenever the chart's selection moves.
 */
package com.veltelor.fleet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Marker laid over ScrollChartView: a vertical line through the horizontal centre and a ring at
 * the height of the selected chart point (setCircleY, in the chart's view coordinates).
 */
public class CircleIndicatorView extends View {

    /**
     * -1 means no height has been set yet; while circleY is negative, onDraw skips the ring and
     * shows only the line.
     */
    private float circleY = -1;
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels for the 1dp line, the 2dp ring stroke and the 6dp radius, so with
        // density 3 the radius is 18px.
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#330F95EA"));
        linePaint.setStrokeWidth(density);
        ringPaint.setColor(Color.parseColor("#0F95EA"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setCircleY(float circleY) {
        this.circleY = circleY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        canvas.drawLine(cx, 0, cx, getHeight(), linePaint);
        if (circleY >= 0) {
            float r = 6 * density;
            // The fill is drawn first so the ring's stroke lands on top of it and the guide line
            // is hidden inside the circle.
            canvas.drawCircle(cx, circleY, r, fillPaint);
            canvas.drawCircle(cx, circleY, r, ringPaint);
        }
    }
}
