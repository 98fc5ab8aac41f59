package com.caldevik.widgets.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Lays its children out side by side, each one screen wide, and shows one at a time. The member
 * drags or flings horizontally to the neighbouring screen; when the finger lifts, the view snaps
 * to the nearest screen and tells the {@link OnScreenSwitchListener}. Subclasses can change how a
 * drag moves the view ({@link #onMove(float)}) and where it settles ({@link #onActionUp()}).
 */
public class RealViewSwitcher extends ViewGroup {

    /**
     * Told the index of the screen that is now shown.
     */
    public interface OnScreenSwitchListener {
        void onScreenSwitched(int screen);
    }

    /** A fling faster than this (pixels per second) moves one screen on. */
    protected static final int SNAP_VELOCITY = 1000;

    /**
     * REST means no drag is in progress; SCROLLING means this view owns the gesture.
     */
    protected static final int TOUCH_STATE_REST = 0;
    protected static final int TOUCH_STATE_SCROLLING = 1;

    protected Scroller mScroller;
    protected VelocityTracker mVelocityTracker;
    protected int mTouchState = TOUCH_STATE_REST;
    protected float mLastMotionX;
    protected int mTouchSlop;
    protected int mMaximumVelocity;
    protected int mCurrentScreen;

    private OnScreenSwitchListener mOnScreenSwitchListener;
    private boolean mFirstLayout = true;

    public RealViewSwitcher(Context context) {
        this(context, null);
    }

    public RealViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnScreenSwitchListener(OnScreenSwitchListener onScreenSwitchListener) {
        mOnScreenSwitchListener = onScreenSwitchListener;
    }

    public int getCurrentScreen() {
        return mCurrentScreen;
    }

    /**
     * Shows the given screen at once, without animation.
     */
    public void setCurrentScreen(int currentScreen) {
        // The index is clamped to the children; with no children, min gives -1 and max lifts it to
        // 0.
        mCurrentScreen = Math.max(0, Math.min(currentScreen, getChildCount() - 1));
        mScroller.forceFinished(true);
        // The scroll offset is always screen index × width. Before layout the width is 0, so
        // onMeasure and onSizeChanged scroll again.
        scrollTo(mCurrentScreen * getWidth(), 0);
        notifyScreenSwitched();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child is measured exactly as wide as this view, which makes it one screen; the
            // height spec passes through.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
        // Only the first measure applies the screen chosen before layout; later measures keep the
        // scroll position.
        if (mFirstLayout) {
            scrollTo(mCurrentScreen * width, 0);
            mFirstLayout = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // GONE children take no slot, and the next visible child moves up into it.
            if (child.getVisibility() != View.GONE) {
                final int childWidth = child.getMeasuredWidth();
                child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
                childLeft += childWidth;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width (e.g. after rotation) keeps the same screen in view.
        scrollTo(mCurrentScreen * w, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        // Once a drag has begun, every move is taken from the children.
        if (action == MotionEvent.ACTION_MOVE && mTouchState != TOUCH_STATE_REST) {
            return true;
        }
        final float x = ev.getX();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel beyond the touch slop starts a drag; vertical movement is
                // ignored.
                if (Math.abs(x - mLastMotionX) > mTouchSlop) {
                    mTouchState = TOUCH_STATE_SCROLLING;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                // A touch during a running snap animation catches it and counts as a drag at once.
                mTouchState = mScroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mTouchState = TOUCH_STATE_REST;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the child.
        return mTouchState != TOUCH_STATE_REST;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is created lazily here and recycled in onActionUp.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                onMove(ev.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onActionUp();
                break;
            default:
                break;
        }
        // Consuming every event keeps MOVE and UP coming here.
        return true;
    }

    /**
     * Follows a drag to {@code x}, once it has gone further than the touch slop, without
     * scrolling past the first or the last screen.
     */
    public void onMove(float x) {
        if (Math.abs(x - mLastMotionX) > mTouchSlop) {
            mTouchState = TOUCH_STATE_SCROLLING;
        }
        if (mTouchState == TOUCH_STATE_SCROLLING) {
            // Positive when the finger moves left. From 300 to 280, deltaX is 20 and the content
            // scrolls 20 px right.
            final int deltaX = (int) (mLastMotionX - x);
            mLastMotionX = x;
            final int scrollX = getScrollX();
            if (deltaX < 0 && scrollX > 0) {
                // The drag stops at the first screen. With scrollX 15 and deltaX -40, it scrolls
                // by only -15.
                scrollBy(Math.max(-scrollX, deltaX), 0);
            } else if (deltaX > 0 && getChildCount() > 0) {
                // This is the room left before the last screen's right edge. For 3 screens of 480
                // px: 1440 - 900 - 480 = 60.
                final int availableToScroll = getChildAt(getChildCount() - 1).getRight() - scrollX - getWidth();
                if (availableToScroll > 0) {
                    scrollBy(Math.min(availableToScroll, deltaX), 0);
                }
            }
        }
    }

    /**
     * Ends a drag: a fast fling moves one screen in its direction, anything else settles on the
     * screen most in view.
     */
    public void onActionUp() {
        // A tap or cancel that never became a drag snaps nowhere.
        if (mTouchState == TOUCH_STATE_SCROLLING && mVelocityTracker != null) {
            // Velocity is in px per second, capped at the device's maximum fling velocity.
            mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
            final int velocityX = (int) mVelocityTracker.getXVelocity();
            // A positive velocity means the finger moved right, towards the previous screen.
            if (velocityX > SNAP_VELOCITY && mCurrentScreen > 0) {
                snapToScreen(mCurrentScreen - 1);
            } else if (velocityX < -SNAP_VELOCITY && mCurrentScreen < getChildCount() - 1) {
                snapToScreen(mCurrentScreen + 1);
            } else {
                snapToDestination();
            }
        }
        // The tracker is released whether or not a snap happened.
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        // Reset here so the next DOWN starts clean.
        mTouchState = TOUCH_STATE_REST;
    }

    /**
     * Settles on the screen that is most in view.
     */
    protected void snapToDestination() {
        final int screenWidth = getWidth();
        // Before layout the width is 0; returning avoids a division by zero.
        if (screenWidth == 0) {
            return;
        }
        // Rounds to the nearest screen. With width 480: scrollX 700 gives 940/480 = 1, and 730
        // gives 970/480 = 2.
        snapToScreen((getScrollX() + screenWidth / 2) / screenWidth);
    }

    /**
     * Scrolls smoothly to the given screen and tells the listener.
     */
    protected void snapToScreen(int whichScreen) {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        mCurrentScreen = whichScreen;
        final int newX = whichScreen * getWidth();
        final int delta = newX - getScrollX();
        // The duration is 2 ms per pixel, so a 480 px snap takes 960 ms.
        mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
        invalidate();
        // The listener is told when the animation starts, and also when the screen did not change.
        notifyScreenSwitched();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Each frame of the animation schedules the next until the scroller finishes.
            postInvalidate();
        }
    }

    private void notifyScreenSwitched() {
        if (mOnScreenSwitchListener != null) {
            mOnScreenSwitchListener.onScreenSwitched(mCurrentScreen);
        }
    }
}
