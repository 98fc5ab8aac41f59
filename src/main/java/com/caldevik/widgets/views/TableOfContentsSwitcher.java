package com.caldevik.widgets.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pages of the questionnaire's table of contents (the book cover, then a page per chapter),
 * swiped or turned one at a time. Scrolling on to the next page can be switched off, so the user
 * stays on the cover until the questionnaire may begin.
 */
public class TableOfContentsSwitcher extends RealViewSwitcher {

    private boolean enabledForRightScrolling = true;

    public TableOfContentsSwitcher(Context context) {
        super(context);
    }

    public TableOfContentsSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnabledForRightScrolling(boolean enabledForRightScrolling) {
        this.enabledForRightScrolling = enabledForRightScrolling;
    }

    public boolean isEnabledForRightScrolling() {
        return enabledForRightScrolling;
    }

    /** Follows a drag, except one towards the next page while that is switched off. */
    @Override
    public void onMove(float x) {
        // A finger moving left drags towards the next page. The last x is still updated, so
        // re-enabling does not jump by the swallowed distance.
        if (!enabledForRightScrolling && x < mLastMotionX) {
            mLastMotionX = x;
            return;
        }
        super.onMove(x);
    }

    /** Settles on a page; with scrolling on switched off, never past the current one. */
    @Override
    protected void snapToScreen(int whichScreen) {
        if (!enabledForRightScrolling && whichScreen > mCurrentScreen) {
            // Flings, settles and incrementScreen all end here. They animate back to the current
            // page, and the listener is still told.
            whichScreen = mCurrentScreen;
        }
        super.snapToScreen(whichScreen);
    }

    /** Turns to the next page, if there is one and turning on is allowed. */
    public void incrementScreen() {
        if (mCurrentScreen < getChildCount() - 1) {
            // With right scrolling off, this stays on the current page.
            snapToScreen(mCurrentScreen + 1);
        }
    }

    /** Turns back to the previous page, if there is one. */
    public void decrementScreen() {
        if (mCurrentScreen > 0) {
            snapToScreen(mCurrentScreen - 1);
        }
    }
}
