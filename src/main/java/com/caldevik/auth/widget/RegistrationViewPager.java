package com.caldevik.auth.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.support.v4.view.ViewPager;

/**
 * The pager of the registration pages. While swiping is off, touch input is ignored and the pages
 * change only through setCurrentItem, so the user moves on only through the page buttons.
 */
public class RegistrationViewPager extends ViewPager {

    /**
     * Swiping stays on until setSwipeable(false).
     */
    private boolean swipeable = true;

    public RegistrationViewPager(Context context) {
        super(context);
    }

    public RegistrationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps the pager from claiming a drag, so its
        // children still get their touches.
        return swipeable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes no touch while locked, but setCurrentItem still changes pages.
        return swipeable && super.onTouchEvent(ev);
    }
}
