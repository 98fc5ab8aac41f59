/*
 * Adds spacing to a three-column RecyclerView grid. Every cell gets a full top gap and a full gap
 * on the outer edge of its column. Inner edges get half a gap each, so two neighbours together
 * make one full gap. Cells counted as being in the last row also get a full bottom gap.
 */
package com.caldevik.module.photo.picker.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PhotosSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int halfSpace;
    private final int cols;

    private static final int NO_SPACE = 0;

    public PhotosSpaceItemDecoration(int space) {
        this.space = space;
        // Integer division: a space of 5 gives halfSpace 2, so inner gaps come out as 4.
        halfSpace = space / 2;
        // The column checks below assume exactly three columns.
        cols = 3;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean lowermostRow = false;

        // Get items total counts
        int pos = parent.getChildLayoutPosition(view);
        int total = parent.getAdapter().getItemCount();

        // Add space between cells
        if (pos % cols == 0) {
            setupSlotSpaces(outRect, space, space, NO_SPACE, halfSpace);

            // A left-column cell is in the last row when fewer than cols items remain from it.
            if (pos >= total - cols) {
                lowermostRow = true;
            }
        } else if (pos % cols == 1) {
            setupSlotSpaces(outRect, space, halfSpace, NO_SPACE, halfSpace);

            if (pos >= total - cols) {
                lowermostRow = true;
            }
        } else {
            setupSlotSpaces(outRect, space, halfSpace, NO_SPACE, space);

            // Only two items can follow a right-column cell in its own row. With total 10,
            // position 8 qualifies because 8 >= 8, while position 5 does not.
            if (pos >= total - (cols - 1)) {
                lowermostRow = true;
            }
        }

        // Add bottom space to the last cell
        if (lowermostRow) {
            // This replaces the NO_SPACE bottom set above.
            outRect.bottom = space;
        }
    }

    private void setupSlotSpaces(Rect outRect, int top, int left, int bottom, int right) {
        outRect.top = top;
        outRect.left = left;
        outRect.bottom = bottom;
        outRect.right = right;
    }
}
