// Stand-in for the WheelView library (com.contrarywind), which no registry serves: a working
// vertical wheel that draws its adapter's items around a centred selection, scrolls by dragging
// (snapping to the nearest item) and selects an item tapped above or below the centre.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean cyclic = true;
    private int dividerColor = 0xFFDDDDDD;
    private int textColorCenter = 0xFF000000;
    private int textColorOut = 0xFF888888;
    private int itemsVisibleCount = 5;
    private boolean alphaGradient;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private int currentItem;
    /** Offset of the drag in progress, in pixels; positive moves the items down. */
    private float dragOffset;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCurrentItem(int index) {
        int n = count();
        currentItem = n == 0 ? 0 : Math.max(0, Math.min(index, n - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** The size is in sp. */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        if (n == 0) return;
        paint.setTextSize(textSize);
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = centerY + i * itemHeight + dragOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            paint.setColor(distance < 0.5f ? textColorCenter : textColorOut);
            if (alphaGradient) {
                paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / half)));
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    /** Moves the selection by steps items, clamped unless cyclic, and reports it. */
    private void moveBy(int steps) {
        int n = count();
        dragOffset = 0;
        if (n == 0) return;
        int index = currentItem + steps;
        currentItem = cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
        invalidate();
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) dragging = true;
                if (dragging) {
                    dragOffset = dy;
                    invalidate();
                }
                return true;
            // A release snaps straight to the nearest item from the drag distance alone, so a
            // quick flick moves only as far as the finger went. The library's WheelView keeps
            // scrolling with the release velocity before it settles.
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveBy(-Math.round(dragOffset / itemHeight()));
                } else {
                    moveBy(Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
