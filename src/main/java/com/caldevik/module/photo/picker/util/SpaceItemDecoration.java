/*
 * Gives each cell of a photo grid in a RecyclerView its margins so that the gutters look even.
 * getItemOffsets reads the item's layout position and the adapter's item count, then picks one of
 * three routines by device kind and orientation: phone, tablet portrait or tablet landscape. Each
 * routine writes all four sides of outRect for the item's column slot and reports whether the item
 * sits in the last row. The caller then adds a bottom margin to last-row items.
 */
package com.caldevik.module.photo.picker.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static final int NO_SPACE = 0;

    /**
     * Field initializers run before the constructor body, so cols is fixed once per instance,
     * while the orientation check in getItemOffsets is read again on every call.
     */
    private final Resources res = CoreApp.getContext().getResources();
    private final int space;
    private final int halfSpace;
    private final int cols = PhotoListDataFactory.INSTANCE.getTotalColumns(res);

    public SpaceItemDecoration(int space) {
        this.space = space;
        // Integer division rounds down, so an odd space loses a pixel at shared edges: space 5
        // gives halfSpace 2.
        this.halfSpace = space / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int itemPosition = parent.getChildLayoutPosition(view);
        // The RecyclerView must already have an adapter when offsets are requested.
        final int itemCount = parent.getAdapter().getItemCount();
        final boolean isLastSlot;

        if (!CoreDagger.core().sessionPreferences().isTablet()) {
            isLastSlot = setupPhone(itemPosition, outRect, itemCount);
        } else if (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isLastSlot = setupTabletPortrait(itemPosition, outRect, itemCount);
        } else {
            isLastSlot = setupTabletLandscape(itemPosition, outRect, itemCount);

            if (itemPosition < cols) {
                outRect.top = space;
            }
        }

        // Every routine sets bottom to NO_SPACE, so only items flagged as last slot get space
        // below them, and the gap between rows comes from top alone.
        if (isLastSlot) {
            outRect.bottom = space;
        }
    }

    /**
     * A first-column item gets a full left and half right margin; any other column gets a half
     * left and full right margin. With cols 3 and itemCount 7, item 6 is first column and 6 >= 4
     * marks it last row, while item 3 gives 3 >= 4, false.
     */
    private boolean setupPhone(int itemPosition, Rect outRect, int itemCount) {
        boolean isLastSlot = false;

        if (itemPosition % cols == 0) {
            setupSlotSpaces(outRect, space, space, NO_SPACE, halfSpace);
            isLastSlot = itemPosition >= (itemCount - (cols));
        } else {
            setupSlotSpaces(outRect, space, halfSpace, NO_SPACE, space);
            isLastSlot = itemPosition == (itemCount - 1);
        }

        return isLastSlot;
    }

    /**
     * Uses three slot kinds: the first column has a full left and half right margin, the second
     * has half on both sides, and the rest have a half left and full right margin. For the second
     * column with cols 3 and itemCount 8, item 7 gives 7 >= 6 and is last row, while item 4 is
     * not.
     */
    private boolean setupTabletPortrait(int itemPosition, Rect outRect, int itemCount) {
        boolean isLastSlot = false;

        if (itemPosition % cols == 0) {
            setupSlotSpaces(outRect, space, space, NO_SPACE, halfSpace);
            isLastSlot = itemPosition >= (itemCount - (cols));
        } else if ((itemPosition - 1) % cols == 0) {
            setupSlotSpaces(outRect, space, halfSpace, NO_SPACE, halfSpace);
            isLastSlot = itemPosition >= (itemCount - (cols - 1));
        } else {
            setupSlotSpaces(outRect, space, halfSpace, NO_SPACE, space);
            isLastSlot = itemPosition == itemCount - 1;
        }

        return isLastSlot;
    }

    private boolean setupTabletLandscape(int itemPosition, Rect outRect, int itemCount) {
        boolean isLastSlot = false;

        if (itemPosition % cols == 0) {
            setupSlotSpaces(outRect, space, space, NO_SPACE, halfSpace);
            isLastSlot = itemPosition >= (itemCount - (cols));
        } else if ((itemPosition - 1) % cols == 0 || (itemPosition - 2) % cols == 0) {
            setupSlotSpaces(outRect, space, space, NO_SPACE, halfSpace);
            isLastSlot = itemPosition >= (itemCount - (cols - 1));
        } else {
            setupSlotSpaces(outRect, space, halfSpace, NO_SPACE, space);
            isLastSlot = itemPosition == itemCount - 1;
        }

        return isLastSlot;
    }

    /**
     * Overwrites all four sides, so nothing left in outRect from an earlier layout pass carries
     * over.
     */
    private void setupSlotSpaces(Rect outRect, int top, int left, int bottom, int right) {
        outRect.top = top;
        outRect.left = left;
        outRect.bottom = bottom;
        outRect.right = right;
    }
}
