/*
 * Makes a swipe-aware view pager take its height from one chosen view, and measures normally while
 * no such view is set.
 */
package de.bravivan.renlelor.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.bravivan.ui.viewpager.SwipeAwareViewPager;

/**
 * A view pager whose height follows the measured height of a given view.
 * Setting the view triggers a new layout pass.
 */
public class WrapContentViewPager extends SwipeAwareViewPager {

    private View measureTarget;

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasureTarget(View measureTarget) {
        this.measureTarget = measureTarget;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureTarget == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The target is measured at the pager's width but with no height limit, so it reports its
        // full natural height.
        measureTarget.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = measureTarget.getMeasuredHeight();
        // A negative height is clamped to zero before it becomes an exact spec; a measured 240 px,
        // for example, passes through as an EXACTLY 240 spec.
        height = height > 0 ? height : 0;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
