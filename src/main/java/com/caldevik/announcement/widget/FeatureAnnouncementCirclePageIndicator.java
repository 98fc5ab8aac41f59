/*
 * Horizontal row of dots that tracks the current page. setupIndicator must be called first: it
 * adds one dot per page and selects dot 0. setSelectedIndicator then moves the highlight by
 * looking up children by index, so child i must be the dot for page i. currentPage is the shared
 * state between the two methods and records which dot is lit.
 */
package com.caldevik.announcement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.caldevik.R;

import timber.log.Timber;

public class FeatureAnnouncementCirclePageIndicator extends LinearLayout {

    /**
     * Index of the lit dot, which is also the child index of that dot. It is reset to 0 by
     * setupIndicator.
     */
    private int currentPage;

    public FeatureAnnouncementCirclePageIndicator(Context context) {
        this(context, null);
    }

    public FeatureAnnouncementCirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FeatureAnnouncementCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
    }

    public void setupIndicator(int numberOfPages) {
        currentPage = 0;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // One LayoutParams object, with a right margin, is shared by every dot except the last.
        lp.rightMargin = (int) getResources().getDimension(R.dimen.dimen_9dp);

        for (int i = 0; i < numberOfPages; i++) {
            FeatureAnnouncementCircleIndicatorView circle = new FeatureAnnouncementCircleIndicatorView(getContext());
            circle.setSelected(i == currentPage);

            // With 3 pages, dots 0 and 1 get the right margin and dot 2 keeps default params, so
            // there is no gap after the last dot.
            if (i < numberOfPages - 1) {
                circle.setLayoutParams(lp);
                circle.requestLayout();
            }
            addView(circle);
        }
    }

    /**
     * getChildAt returns null for an index outside the children. If newPage is out of range,
     * newCircle.setSelected throws after the old dot was already dimmed. The exception is logged
     * and currentPage keeps its old value.
     */
    public void setSelectedIndicator(int newPage) {
        try {
            FeatureAnnouncementCircleIndicatorView currentCircle =
                    (FeatureAnnouncementCircleIndicatorView) getChildAt(currentPage);
            FeatureAnnouncementCircleIndicatorView newCircle =
                    (FeatureAnnouncementCircleIndicatorView) getChildAt(newPage);

            currentCircle.setSelected(false);
            newCircle.setSelected(true);
            currentPage = newPage;
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            Timber.d(e);
        }
    }
}
