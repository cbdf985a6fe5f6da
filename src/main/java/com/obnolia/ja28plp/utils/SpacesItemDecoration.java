/*
 * RecyclerView calls getItemOffsets for each child during layout, and the returned insets are
 * added around that item's view.
 */
package com.obnolia.ja28plp.utils;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表间距: leftRight pixels on both sides of every item, topBottom pixels below each item and
 * above the first.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = leftRight;
        outRect.right = leftRight;
        outRect.bottom = topBottom;
        // Only adapter position 0 gets a top inset, so each gap between rows is topBottom wide,
        // not doubled. With topBottom 8, row 0 has 8 above and below it, and row 1 has 0 above and
        // 8 below.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topBottom;
        }
    }
}
