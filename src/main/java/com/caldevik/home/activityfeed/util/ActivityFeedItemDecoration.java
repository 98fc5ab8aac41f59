/*
 * Sets the margins around each activity feed card in a `RecyclerView`. A card holding a
 * `dashboard_upsell_view` at positions 0–2 gets half the horizontal space on each inner side, so
 * gaps between the three add up to one `horizontalSpace`, matching the outer edges when they share
 * a row. Other cards get full side margins, and only the first gets top space. Every later card
 * relies on the previous card's bottom, so neighbouring cards are one `verticalSpace` apart
 * instead of two.
 */
package com.caldevik.home.activityfeed.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.caldevik.R;
import com.caldevik.home.activityfeed.widget.DashboardUpsellView;

public class ActivityFeedItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpace;
    private final int horizontalSpace;

    public ActivityFeedItemDecoration(int verticalSpace, int horizontalSpace) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // This can be `RecyclerView.NO_POSITION` (-1). The `>= 0` check then sends the view to the
        // regular spacing branch.
        int itemPosition = parent.getChildLayoutPosition(view);

        boolean firstCard = itemPosition == 0;

        // An upsell card is recognized by its content, not by its position. An upsell view at
        // position 3 or later gets the regular card spacing.
        DashboardUpsellView upsellCardView = (DashboardUpsellView) view.findViewById(R.id.dashboard_upsell_view);

        if(upsellCardView != null && itemPosition >= 0 && itemPosition <= 2) {
            if(itemPosition == 0){
                setupCardSpaces(outRect, verticalSpace, horizontalSpace, verticalSpace, horizontalSpace / 2);
            } else if(itemPosition == 1){
                setupCardSpaces(outRect, verticalSpace, horizontalSpace / 2, verticalSpace, horizontalSpace/2);
            } else {
                setupCardSpaces(outRect, verticalSpace, horizontalSpace / 2, verticalSpace, horizontalSpace);
            }
        } else {
            if(firstCard) {
                setupCardSpaces(outRect, verticalSpace, horizontalSpace, verticalSpace, horizontalSpace);
            } else {
                setupCardSpaces(outRect, 0, horizontalSpace, verticalSpace, horizontalSpace);
            }
        }

    }

    private void setupCardSpaces(Rect outRect, int top, int left, int bottom, int right){
        outRect.top = top;
        outRect.left = left;
        outRect.bottom = bottom;
        outRect.right = right;
    }
}
