/*
 * getItemOffsets reserves the drawable's intrinsic height below each qualifying row. onDraw paints
 * the drawable into that gap across the list's width inside its left and right padding. Both use
 * hasDividerBelow, so the reserved space and the drawing stay in step.
 */
package com.bratetra.slot.game.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable as a line under each row of a RecyclerView but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerItemDecoration(Context context, @DrawableRes int drawableRes) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDividerBelow(view, parent, state)) {
            // The gap equals getIntrinsicHeight(), the same height onDraw gives the drawable's
            // bounds.
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDividerBelow(child, parent, state)) {
                // Adding the bottom margin places the divider below the child's margin, at the top
                // of the reserved gap.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
                mDivider.draw(canvas);
            }
        }
    }

    private static boolean hasDividerBelow(View child, RecyclerView parent, RecyclerView.State state) {
        // Compares adapter positions with the item count: with 5 items, positions 0 to 3 get a
        // divider and position 4 does not.
        return parent.getChildAdapterPosition(child) < state.getItemCount() - 1;
    }
}
