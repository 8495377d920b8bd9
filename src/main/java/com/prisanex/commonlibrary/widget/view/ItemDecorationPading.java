/*
 * Gives each item the same offset on all four sides.
 */
package com.prisanex.commonlibrary.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same padding on every side of each item.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int padding;

    public ItemDecorationPading(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets of neighbours add up: with padding 8, two adjacent items sit 16 apart while the
        // outer edges get 8.
        outRect.set(padding, padding, padding, padding);
    }
}
