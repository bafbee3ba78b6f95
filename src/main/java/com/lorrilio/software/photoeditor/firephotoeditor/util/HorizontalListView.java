/*
 * A minimal AdapterView that lays the adapter's views in one row and scrolls them by dragging.
 * Every data change rebuilds all children from the adapter, with no view reuse. onMeasure gives
 * each child its natural width, and onLayout places the children left to right, shifted by
 * scrollOffset. onTouchEvent updates scrollOffset and turns a tap with little movement into
 * performItemClick. Because the view intercepts every touch, the children never receive touches
 * themselves.
 */
package com.lorrilio.software.photoeditor.firephotoeditor.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A horizontally scrolling list: the adapter's views side by side; a finger scrolls them, a tap
 * reaches the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Pixels the row is shifted left. It is kept between 0 and the content width minus the view
     * width.
     */
    private int scrollOffset;
    private float downX;
    private float lastX;
    /**
     * Set once the finger moves more than 10 px from the down point. A gesture marked this way
     * never clicks.
     */
    private boolean dragged;
    /**
     * A change and an invalidation are handled the same way: both rebuild every child.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as setAdapter.
     */
    public void attachAdapter(ListAdapter adapter) {
        setAdapter(adapter);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so its changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must not be null, because registerDataSetObserver is called on it directly.
        adapter.registerDataSetObserver(observer);
        rebuild();
    }

    private void rebuild() {
        // Discards every child and asks the adapter for fresh views, passing a null convertView so
        // none are reused.
        removeAllViewsInLayout();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                // Views without layout params get wrap-content width and full height.
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // Index -1 appends the child. The call skips a layout request for each child; the
            // single requestLayout below covers them all.
            addViewInLayout(child, -1, params, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children may be at most this view's height and any width, so each measured width is the
        // natural width that contentWidth sums.
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout starts left of 0 by the scroll offset. For example, with offset 120 and children
        // 100 px wide, the first child spans -120..-20 and the second -20..80.
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child sits at the top, at its own measured height.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * Sum of the children's measured widths, valid only after a measure pass.
     */
    private int contentWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking every touch means the children's own touch handling never runs. Taps are resolved
        // in onTouchEvent instead.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The |= keeps the flag set once the 10 px threshold is crossed, even if the
                // finger comes back.
                dragged |= Math.abs(event.getX() - downX) > 10;
                int max = Math.max(0, contentWidth() - getWidth());
                // A finger moving left (lastX greater than x) increases the offset. max is 0 when
                // the content is narrower than the view, so such a row does not scroll. Content
                // 600 px wide in a 400 px view gives max 200.
                scrollOffset = Math.max(0, Math.min(max, scrollOffset + (int) (lastX - event.getX())));
                lastX = event.getX();
                // Only a relayout is needed, because onLayout reads the new offset.
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        // Child left and right already include the scroll offset, so the raw touch
                        // x can be compared with them directly.
                        if (event.getX() >= child.getLeft() && event.getX() < child.getRight()) {
                            // The child index is used as the position. It matches the adapter
                            // position because rebuild adds every item in order.
                            performItemClick(child, i, adapter.getItemId(i));
                            break;
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
