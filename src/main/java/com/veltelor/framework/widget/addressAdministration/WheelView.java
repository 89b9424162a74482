/*
 * Keeps the wheel's whole state in one pixel value, scrollPosition. Touch moves it directly while
 * dragging, and a Scroller animates it during flings and snaps. computeScroll copies the
 * scroller's position each frame and starts a snap whenever the wheel stops between items. onDraw
 * and getCurrentItem derive everything from scrollPosition and itemHeight. setViewAdapter resets
 * the wheel to item 0.
 */
package com.veltelor.framework.widget.addressAdministration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Vertical wheel picker. It shows {@link #setVisibleItems(int)} rows of the adapter's texts with
 * the current item in the middle row, between two lines. Dragging or flinging turns the wheel and
 * it always comes to rest on a whole item; tapping a row above or below the middle turns the
 * wheel to that row. The wheel does not wrap around.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Duration in milliseconds of each snap animation.
     */
    private static final int SNAP_DURATION = 200;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final float density;
    /**
     * Obtained on the first touch event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;

    private AddressTextAdapter adapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * Fixed at 40dp. Every conversion between pixels and indexes uses it, so it must stay
     * non-zero.
     */
    private int itemHeight;
    /** Scroll position in pixels: item i is in the middle at i * itemHeight. */
    private int scrollPosition;
    /**
     * Y of the down event, used only for the touch-slop test.
     */
    private float downY;
    /**
     * Y up to which finger movement has already been applied to scrollPosition.
     */
    private float lastY;
    /**
     * False until the finger passes touch slop; a gesture released before that counts as a tap.
     */
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Uses scaledDensity so the text follows the user's font size setting.
        textPaint.setTextSize(16 * scaledDensity);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(1 * density);
        itemHeight = (int) (40 * density);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setVisibleItems(int count) {
        // At least one row, so the measured height and the fade distance stay positive.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(AddressTextAdapter viewAdapter) {
        adapter = viewAdapter;
        // Stops any fling meant for the old data before the wheel starts again at item 0.
        scroller.forceFinished(true);
        scrollPosition = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        // Rounds to the nearest item, then clamps. With itemHeight 120, scroll 170 gives
        // round(1.42) = 1, and an overshoot to -60 gives round(-0.5) = 0.
        int item = Math.round(scrollPosition / (float) itemHeight);
        return Math.max(0, Math.min(count - 1, item));
    }

    /**
     * Moves straight to the item; out-of-range indexes are ignored.
     */
    public void setCurrentItem(int index) {
        if (index < 0 || index >= itemCount()) {
            return;
        }
        // Without this, a running scroll would overwrite the new position on its next
        // computeScroll.
        scroller.forceFinished(true);
        scrollPosition = index * itemHeight;
        invalidate();
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int maxScroll() {
        // Scroll position of the last item; 0 for an empty or one-item list.
        return Math.max(0, itemCount() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 100dp wide and exactly visibleItems rows high, each plus padding.
        int width = resolveSize((int) (100 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        // Middle of the content area, where the current row and its two lines sit.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, linePaint);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, linePaint);
        if (count == 0) {
            return;
        }
        // Rows that can be on screen: half the visible rows either side of the middle, plus one.
        // With scroll 170, itemHeight 120 and five rows, first = 1 - 2 - 1 = -2 and last = 2 + 2 +
        // 1 = 5; both are then clamped to the list.
        int first = (int) Math.floor(scrollPosition / (float) itemHeight) - visibleItems / 2 - 1;
        int last = (int) Math.ceil(scrollPosition / (float) itemHeight) + visibleItems / 2 + 1;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moves the baseline so the text is centred vertically on y.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        // Distance from the middle to the edge of the visible rows, used to fade items. The floor
        // of 1 keeps the division below from dividing by zero.
        float halfHeight = Math.max(1f, itemHeight * (visibleItems / 2f));
        for (int i = Math.max(0, first); i <= Math.min(count - 1, last); i++) {
            CharSequence text = adapter.getItemText(i);
            if (text == null) {
                continue;
            }
            // Item i sits i rows below the middle, moved up by the scroll.
            float y = centerY + i * itemHeight - scrollPosition;
            // 0 at the middle and 1 at the edge or beyond, so the alpha below falls from 255 to
            // 102 across that range.
            float distance = Math.min(1f, Math.abs(y - centerY) / halfHeight);
            // Only the item within half a row of the middle gets the dark colour.
            boolean current = Math.abs(y - centerY) < itemHeight / 2f;
            textPaint.setColor(current ? 0xFF333333 : 0xFF999999);
            // Must follow setColor, because setColor also replaces the alpha.
            textPaint.setAlpha((int) (255 * (1f - 0.6f * distance)));
            canvas.drawText(text, 0, text.length(), centerX, y + baselineShift, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            // Returning false on an empty or disabled wheel leaves the touch to other views.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or snap, so the wheel can be caught.
                scroller.forceFinished(true);
                downY = event.getY();
                lastY = downY;
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int overshoot = itemHeight / 2;
                    // A finger moving up (lastY greater than the new y) scrolls toward later
                    // items; the cast truncates toward zero.
                    int moved = (int) (lastY - event.getY());
                    scrollPosition += moved;
                    // Lets a drag overshoot either end by half a row. Release then snaps back,
                    // because -overshoot still rounds to item 0.
                    scrollPosition = Math.max(-overshoot, Math.min(maxScroll() + overshoot, scrollPosition));
                    invalidate();
                    // The fraction of a pixel not yet applied stays in lastY for the next move.
                    lastY -= moved;
                } else {
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves on to the other of the first two pointers,
                // so the wheel does not jump.
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The velocity is negated because a downward finger moves toward earlier
                        // items. The fling is bounded to 0..maxScroll, and computeScroll snaps
                        // wherever it stops.
                        scroller.fling(0, scrollPosition, 0, -velocity, 0, 0, 0, maxScroll());
                        invalidate();
                    } else {
                        // A slow release rests on the nearest item.
                        snapTo(getCurrentItem());
                    }
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Counts the rows between the middle and the tap. For example, a tap 130 px
                    // below the middle with itemHeight 120 gives round(1.08) = 1, the next item.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    snapTo(Math.max(0, Math.min(itemCount() - 1, getCurrentItem() + rows)));
                    // Reports the tap as a click, so click listeners and accessibility services
                    // see it.
                    performClick();
                }
                releaseTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture rests on the nearest item without a fling.
                snapTo(getCurrentItem());
                releaseTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseTracker() {
        // Clearing dragging also lets computeScroll's idle branch snap again.
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snapTo(int index) {
        scroller.forceFinished(true);
        int target = index * itemHeight;
        // Animates from the current position to the item's position; the delta is negative when
        // scrolling back.
        scroller.startScroll(0, scrollPosition, 0, target - scrollPosition, SNAP_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // While the scroller runs, it owns the position.
            scrollPosition = scroller.getCurrY();
            // A fling can stop between items, so a follow-up snap aligns it.
            if (scroller.isFinished()) {
                int target = getCurrentItem() * itemHeight;
                if (target != scrollPosition) {
                    snapTo(getCurrentItem());
                }
            }
            // Requests another frame, which leads to another computeScroll call.
            invalidate();
        } else if (!dragging && scrollPosition % itemHeight != 0) {
            int target = getCurrentItem() * itemHeight;
            if (target != scrollPosition) {
                snapTo(getCurrentItem());
            }
        }
    }
}
