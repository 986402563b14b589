/*
 * RecyclerView decoration that gives every item the same margin on the left and right and double
 * that margin above, with no bottom offset.
 */
package com.quadafen.playplex.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginItemDecoration(float margin) {
        // The cast truncates toward zero, so 7.9 px becomes 7.
        this.margin = (int)margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = margin * 2;
        outRect.right = margin;
        outRect.left = margin;
    }
}
