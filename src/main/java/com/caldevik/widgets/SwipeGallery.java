package com.caldevik.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * A Gallery that a swipe moves by one item, whatever its speed, like turning a page.
 */
public class SwipeGallery extends Gallery {

    public SwipeGallery(Context context) {
        super(context);
    }

    public SwipeGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling to the right goes to the previous item. Any other fling, or one missing either
        // event, goes to the next.
        boolean towardsStart = e1 != null && e2 != null && e2.getX() > e1.getX();
        // Speed is ignored: a fast swipe still moves exactly one item.
        onKeyDown(towardsStart ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return true;
    }
}
