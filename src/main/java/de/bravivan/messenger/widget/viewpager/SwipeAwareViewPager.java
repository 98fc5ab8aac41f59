/*
 * Extends ViewPager so that swiping can be switched off; while the flag is false, both touch hooks
 * return false at once and touches are neither intercepted nor handled. While it is true, the
 * hooks defer to ViewPager. Any IllegalArgumentException from ViewPager is passed to a_2.e, and
 * the event is then reported as not consumed.
 */
package de.bravivan.messenger.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kk0.a_2;

public class SwipeAwareViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves like a plain ViewPager until setSwipeEnabled(false) is
     * called.
     */
    private boolean swipeEnabled = true;

    public SwipeAwareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isSwipeEnabled()) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                a_2.e(ex);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isSwipeEnabled()) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                a_2.e(ex);
            }
        }
        return false;
    }
}
