/*
 * Hides a floating action button on downward vertical nested scrolls and shows it on upward ones.
 * It also makes the button depend on snackbar layouts. Only vertical nested scrolls are accepted.
 * Each consumed vertical delta is added to a running total. The button reacts when a single step
 * or the total passes a threshold, and the total is then reset to zero.
 */
package de.bravivan.messenger.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import display.DisplayDimens;

/**
 * Behavior to show the {@link FloatingActionButton} when its scrolling view is scrolled up
 * and hide it when scrolled down.
 */
public class FABScrollBehavior extends FloatingActionButton.Behavior {

    private final int showDistance;
    private final int hideDistance;
    private final int showAccumulated;
    private final int hideAccumulated;
    private int scrolledDistance = 0;

    public FABScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayDimens displayDimens = new DisplayDimens(Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getDisplayMetrics().scaledDensity);
        this.showDistance = displayDimens.dp(3);
        this.hideDistance = displayDimens.dp(2);
        // Each accumulated threshold is eight single-step distances; for example, a step distance
        // of 6 px gives 48 px.
        this.showAccumulated = this.showDistance * 8;
        this.hideAccumulated = this.hideDistance * 8;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton fab, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        scrolledDistance += dyConsumed;
        if (dyConsumed > 0) {
            // A downward scroll hides the button. With showDistance 6 and showAccumulated 48, ten
            // steps of 5 px never pass 6 each, but reach a total of 50 on the tenth step, which
            // passes 48.
            if (dyConsumed > showDistance || scrolledDistance > showAccumulated) {
                child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onHidden(FloatingActionButton fab) {
                        super.onHidden(fab);
                        // After the hide animation the view is set to INVISIBLE, so it keeps its
                        // layout space.
                        fab.setVisibility(View.INVISIBLE);
                    }
                });
                // The reset means the next hide or show needs a fresh run of scrolling.
                scrolledDistance = 0;
            }
        } else {
            // A zero delta also lands here but passes neither test unless the total is already
            // below -hideAccumulated.
            if (dyConsumed < -hideDistance || scrolledDistance < -hideAccumulated) {
                child.show();
                scrolledDistance = 0;
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // The equality check accepts only a purely vertical axis value, so any other scroll never
        // reaches onNestedScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
