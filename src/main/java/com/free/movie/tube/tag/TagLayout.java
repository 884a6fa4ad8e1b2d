/*
 * Places tag views in rows using one wrap rule that runs twice. onMeasure uses it to compute the
 * layout's size, and onLayout repeats it to position the children. The two must stay identical, or
 * tags land outside the measured bounds. Child margins and the density-scaled spacing count in
 * every row, and GONE children take no space.
 */
package com.free.movie.tube.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import tagui.TagAdapterObserver;
import tagui.TagSelectListener;

/**
 * Flow layout of tags: children are placed left to right and wrap onto a new row when the width is
 * used up. The tag views come from an Adapter; TagAdapterObserver rebuilds them on every change and
 * binds a TagClickListener to each. Choice mode 0 reports taps to the listener, 1 keeps a single
 * tag selected, 2 toggles each tag on its own.
 */
public class TagLayout extends ViewGroup {

    public static int sharedValue;

    public Adapter adapter;
    public TagAdapterObserver observer;
    public final SparseBooleanArray selectedList = new SparseBooleanArray();
    public int choiceMode;
    public TagSelectListener onTagClickListener;

    /** Gap between tags, horizontally and vertically, in pixels. */
    private final int spacing;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Eight dp converted to pixels and rounded; at density 2.75 the gap is 22 px.
        spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    /** Replaces the adapter; the old adapter's observer is removed so it no longer drives this layout. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null && observer != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        // Old tag views are removed at once, even when the new adapter is null.
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            observer = new TagAdapterObserver(this, -1);
            adapter.registerDataSetObserver(observer);
        }
    }

    public void setTagCheckedMode(int mode) {
        choiceMode = mode;
    }

    public void setOnTagClickListener(TagSelectListener listener) {
        onTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, maxRight is Integer.MAX_VALUE, so nothing wraps and every tag sits
        // on one row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Zero used width is passed, so each child may take the whole inner width minus its
            // own margins.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > paddingLeft test keeps the first tag of a row from wrapping, so a tag wider
            // than the row sits alone on it instead of leaving an empty row. Example: width 300,
            // no padding, spacing 16, tags 100 wide. x runs 0, 116, 232; since 232 + 100 > 300,
            // the third tag starts row two at y = rowHeight + 16.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w;
            // usedWidth is read before the trailing spacing is added, so a row's last gap never
            // counts toward the width.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // Spacing is added only between rows, never below the last row.
        int height = y + rowHeight + getPaddingBottom();
        // EXACTLY keeps the given width. Otherwise the width is the widest row plus the right
        // padding, since usedWidth already includes the left padding. AT_MOST then caps the
        // result.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // resolveSize fits the content height to the parent's height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the same wrap limit as in onMeasure, taken from the width actually assigned.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Margins shift the child inside the slot that w counted.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Measuring and layout cast every child's params to MarginLayoutParams. When this check fails,
     * ViewGroup converts the params through generateLayoutParams(p) on addView.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
