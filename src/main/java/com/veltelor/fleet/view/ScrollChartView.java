/*
 * Draws a line chart whose points sit itemWidth apart and are shifted right by half the view's
 * width, so a scroll of i × itemWidth puts point i under the horizontal centre. Touches go through
 * a GestureDetector: drags move the scroll position directly, flings run an OverScroller that
 * computeScroll advances frame by frame, and when either ends settle snaps to the nearest point
 * through smoothScrollTo. smoothScrollTo animates the scroll and calls select, which repaints and
 * notifies the listener only when the index changes. Point positions depend on the view size, so
 * computePoints runs again on every size change.
 */
package com.veltelor.fleet.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrollable line chart. Points sit one item width apart; the point under the
 * horizontal centre of the view is the selected one. Dragging or flinging settles on the nearest
 * point, a tap scrolls to the tapped point, and every change of the selected point is reported
 * through OnScaleListener (also when it comes from smoothScrollTo).
 */
public class ScrollChartView extends View {

    public enum LineType {
        LINE, ARC
    }

    /**
     * A plotted point in view coordinates: x within the scrolled content, y from the view's top.
     */
    public static class Point {
        public float x;
        public float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public interface OnScaleListener {
        void onScaleChanged(int position);
    }

    private LineType lineType = LineType.LINE;
    private final List<String> xLabels = new ArrayList<>();
    private final List<Double> values = new ArrayList<>();
    /**
     * Rebuilt by computePoints from values and the current size; it stays empty while values is
     * empty, and getList hands out this same list.
     */
    private final List<Point> points = new ArrayList<>();
    private OnScaleListener onScaleListener;

    /** Selected point index; -1 before any selection. */
    private int selected = -1;
    /** Index asked for by smoothScrollTo before the view had a size. */
    private int pending = -1;

    private final float density;
    /**
     * With density 3 this is 168px between neighbouring points.
     */
    private final float itemWidth;
    private final float topSpace;
    private final float labelSpace;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private ValueAnimator animator;
    /**
     * Set while the OverScroller drives the scroll; computeScroll only steps the scroller while it
     * is true, and touch-up skips settling so the fling is not cut short.
     */
    private boolean flinging;
    /** Fraction of a pixel of drag not yet applied to the scroll position. */
    private float scrollRemainder;

    public ScrollChartView(Context context) {
        this(context, null);
    }

    public ScrollChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        itemWidth = 56 * density;
        topSpace = 24 * density;
        labelSpace = 28 * density;

        linePaint.setColor(Color.parseColor("#0F95EA"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        pointPaint.setColor(Color.parseColor("#0F95EA"));
        pointPaint.setStyle(Paint.Style.FILL);
        axisPaint.setColor(Color.parseColor("#E5E5E5"));
        axisPaint.setStrokeWidth(density);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(11 * density);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touch-down stops any animation or fling so the finger takes over; returning true
                // makes GestureDetector go on to report the scroll, fling and tap events.
                stopScrolling();
                scrollRemainder = 0;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Carries the sub-pixel part of each drag step: scrollX 100 with distanceX 2.7
                // gives 102.7, scrolls to 102 and keeps 0.7 for the next step, so slow drags are
                // not lost to truncation.
                float next = getScrollX() + distanceX + scrollRemainder;
                int whole = (int) next;
                scrollRemainder = next - whole;
                scrollTo(clampScroll(whole), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (points.size() < 2) {
                    return false;
                }
                flinging = true;
                // The velocity is negated because the scroll offset grows as the finger moves
                // left; the scroller is bounded to 0..maxScroll.
                scroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, maxScroll(), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (points.isEmpty()) {
                    return false;
                }
                // Turns the tap into a point index. The content x is scrollX plus the tap's x,
                // minus the half-width offset that every point carries. With width 1080, itemWidth
                // 168, scrollX 0 and a tap at 800, (800 − 540) / 168 ≈ 1.55, which rounds to 2.
                smoothScrollTo(Math.round((getScrollX() + e.getX() - getWidth() / 2f) / itemWidth));
                return true;
            }
        });
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
    }

    public void invalidateView() {
        invalidate();
    }

    public void setOnScaleListener(OnScaleListener onScaleListener) {
        this.onScaleListener = onScaleListener;
    }

    /**
     * Replaces the chart data. The selection is cleared, so the next smoothScrollTo reports again.
     */
    public void setData(List<String> xLabels, List<Double> values) {
        stopScrolling();
        this.xLabels.clear();
        this.values.clear();
        if (xLabels != null) this.xLabels.addAll(xLabels);
        if (values != null) this.values.addAll(values);
        // With selected cleared, select treats any index as a change; clearing pending drops a
        // request made for the old data.
        selected = -1;
        pending = -1;
        computePoints();
        scrollTo(0, 0);
        invalidate();
    }

    public List<Point> getList() {
        return points;
    }

    /**
     * Scrolls so that point index sits in the centre and reports it as the selected point. Asked
     * before the view is laid out, it is applied once the size is known.
     */
    public void smoothScrollTo(int index) {
        if (points.isEmpty()) {
            return;
        }
        // Out-of-range indices are clamped, so 9 with five points becomes 4.
        index = Math.max(0, Math.min(points.size() - 1, index));
        // Before layout the width is 0 and the points have no final x, so the index waits in
        // pending until onSizeChanged.
        if (getWidth() == 0) {
            pending = index;
            return;
        }
        stopScrolling();
        int target = (int) (index * itemWidth);
        // When the scroll is already on target no animator is made, but select still runs.
        if (target != getScrollX()) {
            animator = ValueAnimator.ofInt(getScrollX(), target);
            animator.setDuration(200);
            animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
            animator.start();
        }
        // The listener hears the new index as the animation starts, not when it ends.
        select(index);
    }

    private void select(int index) {
        if (index == selected) {
            return;
        }
        selected = index;
        invalidate();
        if (onScaleListener != null) {
            onScaleListener.onScaleChanged(index);
        }
    }

    private void stopScrolling() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        flinging = false;
    }

    private int maxScroll() {
        // This is the scroll that centres the last point: five points at 168px give 4 × 168 = 672.
        return points.size() < 2 ? 0 : (int) ((points.size() - 1) * itemWidth);
    }

    private int clampScroll(int x) {
        return Math.max(0, Math.min(maxScroll(), x));
    }

    private void settle() {
        if (!points.isEmpty()) {
            smoothScrollTo(Math.round(getScrollX() / itemWidth));
        }
    }

    private void computePoints() {
        points.clear();
        if (values.isEmpty()) {
            return;
        }
        double min = values.get(0);
        double max = values.get(0);
        for (Double v : values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        // The vertical band between topSpace and the label area. It is clamped to 0, so in a view
        // shorter than both spaces every point sits at topSpace.
        float chartHeight = Math.max(0, getHeight() - topSpace - labelSpace);
        for (int i = 0; i < values.size(); i++) {
            float x = getWidth() / 2f + i * itemWidth;
            // Values are scaled linearly with the maximum at the top. For 10, 20 and 30 the ratios
            // are 0, 0.5 and 1, so 30 lands at topSpace and 10 at the bottom of the band. When all
            // values are equal they sit at mid-height, which avoids dividing by zero.
            float ratio = max == min ? 0.5f : (float) ((values.get(i) - min) / (max - min));
            float y = topSpace + (1 - ratio) * chartHeight;
            points.add(new Point(x, y));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computePoints();
        // A pending index is applied without animation, so the first frame already shows it
        // centred.
        if (pending >= 0 && w > 0) {
            int index = pending;
            pending = -1;
            scrollTo((int) (index * itemWidth), 0);
            select(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a surrounding pager from taking the horizontal drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // onFling and onSingleTapUp have already run inside gestureDetector.onTouchEvent, so their
        // state is set here. A fling settles later from computeScroll and a tap has already picked
        // its point, which leaves only plain drags to settle now.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !flinging && animator == null) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (flinging) {
            if (scroller.computeScrollOffset()) {
                scrollTo(clampScroll(scroller.getCurrX()), 0);
                postInvalidateOnAnimation();
            } else {
                flinging = false;
                // A fling that stops between two points is snapped to the nearer one.
                settle();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.isEmpty()) {
            return;
        }
        float baseY = getHeight() - labelSpace;
        // The canvas is already shifted by the scroll, so the axis starts at scrollX and spans one
        // view width to stay under the visible window.
        float left = getScrollX();
        canvas.drawLine(left, baseY, left + getWidth(), baseY, axisPaint);

        path.reset();
        for (int i = 0; i < points.size(); i++) {
            Point p = points.get(i);
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else if (lineType == LineType.ARC) {
                Point prev = points.get(i - 1);
                // Both control points sit halfway across, at the heights of the two ends, so each
                // segment leaves and enters its points level and forms a smooth S-curve.
                float midX = (prev.x + p.x) / 2;
                path.cubicTo(midX, prev.y, midX, p.y, p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        canvas.drawPath(path, linePaint);

        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // Places the baseline so that the midpoint of the text's ascent and descent falls at baseY
        // + labelSpace / 2, centring the label in its band.
        float labelY = baseY + labelSpace / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < points.size(); i++) {
            Point p = points.get(i);
            canvas.drawCircle(p.x, p.y, (i == selected ? 4 : 3) * density, pointPaint);
            // A point with no label entry, or a null one, is drawn without a label.
            if (i < xLabels.size() && xLabels.get(i) != null) {
                // labelPaint is shared between labels, so its colour is set on every pass;
                // otherwise the selected colour would carry over to the labels after it.
                labelPaint.setColor(i == selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
                canvas.drawText(xLabels.get(i), p.x, labelY, labelPaint);
            }
        }
    }
}
