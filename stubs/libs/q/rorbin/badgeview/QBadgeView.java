// Stand-in for QBadgeView (not served by any registry): only the members this app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Red badge drawn over its target view, in the target's overlay, so the target's parent keeps its
 * children unchanged. A target shows one badge: binding a new badge replaces the previous one.
 * A number of 0 hides the badge; an empty text shows a plain dot.
 */
public class QBadgeView extends View {

    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OnLayoutChangeListener mLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mDrawable.setBounds(0, 0, right - left, bottom - top);
        }
    };
    private View mTarget;
    private String mBadgeText;
    private int mNumber;
    private boolean mExact;
    private boolean mHidden;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mOffsetX = 1 * density;
        mOffsetY = 1 * density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public QBadgeView bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
        }
        mTarget = target;
        if (target == null) {
            return this;
        }
        QBadgeView previous = BOUND.put(target, this);
        if (previous != null && previous != this) {
            target.getOverlay().remove(previous.mDrawable);
            target.removeOnLayoutChangeListener(previous.mLayoutListener);
            previous.mTarget = null;
        }
        mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(mDrawable);
        target.addOnLayoutChangeListener(mLayoutListener);
        refresh();
        return this;
    }

    public QBadgeView setExactMode(boolean isExact) {
        mExact = isExact;
        refresh();
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNum) {
        if (badgeNum == 0) {
            mBadgeText = null;
        } else if (badgeNum < 0) {
            mBadgeText = "";
        } else {
            mBadgeText = String.valueOf(badgeNum);
        }
        mNumber = badgeNum;
        mHidden = false;
        refresh();
        return this;
    }

    public QBadgeView setBadgeText(String badgeText) {
        mBadgeText = badgeText;
        mNumber = 0;
        mHidden = false;
        refresh();
        return this;
    }

    /**
     * The animate flag is ignored and the badge simply stops drawing; the library, when animate is
     * true, plays a hide animation first.
     */
    public void hide(boolean animate) {
        mHidden = true;
        refresh();
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
        return this;
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float density = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        mOffsetX = offsetX * density;
        mOffsetY = offsetY * density;
        refresh();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        float scale = isSpValue ? getResources().getDisplayMetrics().scaledDensity : 1f;
        mTextPaint.setTextSize(size * scale);
        refresh();
        return this;
    }

    /**
     * No shadow is drawn until this is called with true, whereas the library shows the shadow by
     * default.
     */
    public QBadgeView setShowShadow(boolean showShadow) {
        if (showShadow) {
            mBackgroundPaint.setShadowLayer(2 * getResources().getDisplayMetrics().density, 0, 1, 0x33000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        refresh();
        return this;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        refresh();
    }

    private String displayText() {
        if (mBadgeText == null) {
            return null;
        }
        if (!mExact && mNumber > 99) {
            return "99+";
        }
        return mBadgeText;
    }

    private void refresh() {
        mDrawable.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    /** Draws the badge inside the target's bounds, placed by gravity and offset. */
    private class BadgeDrawable extends Drawable {

        @Override
        public void draw(@NonNull Canvas canvas) {
            String text = displayText();
            if (mHidden || text == null || QBadgeView.this.getVisibility() != VISIBLE) {
                return;
            }
            Rect bounds = getBounds();
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float textHeight = metrics.descent - metrics.ascent;
            float height;
            float width;
            if (text.isEmpty()) {
                height = textHeight / 2;
                width = height;
            } else {
                height = textHeight * 1.2f;
                width = Math.max(height, mTextPaint.measureText(text) + textHeight * 0.6f);
            }
            int horizontal = Gravity.getAbsoluteGravity(mGravity, QBadgeView.this.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            float centerX;
            if (horizontal == Gravity.LEFT) {
                centerX = bounds.left + mOffsetX + width / 2;
            } else if (horizontal == Gravity.RIGHT) {
                centerX = bounds.right - mOffsetX - width / 2;
            } else {
                centerX = bounds.exactCenterX();
            }
            float centerY;
            if (vertical == Gravity.TOP) {
                centerY = bounds.top + mOffsetY + height / 2;
            } else if (vertical == Gravity.BOTTOM) {
                centerY = bounds.bottom - mOffsetY - height / 2;
            } else {
                centerY = bounds.exactCenterY();
            }
            float radius = height / 2;
            canvas.drawRoundRect(centerX - width / 2, centerY - height / 2, centerX + width / 2,
                    centerY + height / 2, radius, radius, mBackgroundPaint);
            if (!text.isEmpty()) {
                canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
