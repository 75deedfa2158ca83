/*
 * Splits one spacing value between each cell's left and right insets so that every gap in the grid
 * comes out equal.
 */
package com.lorbedor.app.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid with the given number of columns. */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {
    private final int mSpacingPx;
    private final int mColumns;

    public ItemDecorationAlbumColumns(int spacingPx, int columns) {
        mSpacingPx = spacingPx;
        mColumns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mColumns;
        // With spacing 30 and 3 columns, columns 0, 1 and 2 get left/right 0/20, 10/10 and 20/0,
        // so each gap between neighbours sums to 30.
        outRect.left = column * mSpacingPx / mColumns;
        outRect.right = mSpacingPx - (column + 1) * mSpacingPx / mColumns;
        // Only rows after the first get a top gap.
        if (position >= mColumns) {
            outRect.top = mSpacingPx;
        }
    }
}
