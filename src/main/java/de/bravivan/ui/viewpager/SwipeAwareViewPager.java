/*
 * ViewPager whose swiping can be blocked by a flag. When swiping is blocked, both touch callbacks
 * report the event as not handled. When it is allowed, they defer to ViewPager and turn an
 * IllegalArgumentException into a logged "not handled" result. Gesture detection and paging behave
 * as in ViewPager.
 */
package de.bravivan.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class SwipeAwareViewPager extends ViewPager {

    /**
     * Starts enabled, so a newly inflated pager swipes like a plain ViewPager.
     */
    private boolean swipeEnabled = true;

    public SwipeAwareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here means the pager never steals the gesture, so child views keep
        // receiving it.
        if (getSwipeEnabled()) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                // Log and ignore touch handling errors raised by ViewPager
                Timber.d(e);
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false from onTouchEvent declines the gesture, so the pager neither drags nor
        // changes pages.
        if (getSwipeEnabled()) {
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                // Log and ignore touch handling errors raised by ViewPager
                Timber.d(e);
                return false;
            }
        }
        return false;
    }
}
