/*
 * Slides a BottomNavigationView out of view as vertically nested-scrolled content moves, brings it
 * back when scrolling reverses, and keeps any Snackbar pinned above it. When the coordinator
 * checks a sibling that is a SnackbarLayout, the Snackbar's layout params are rewritten to anchor
 * it to the bar's top edge. Only vertical nested scrolls are accepted, and each pre-scroll shifts
 * the bar's translationY by dy.
 */
package de.bravivan.app.main.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import kotlin.math.max
import kotlin.math.min

class ScrollingBottomNavigationBehaviourWithSnackbar(
    context: Context,
    attrs: AttributeSet?,
) : CoordinatorLayout.Behavior<BottomNavigationView>(context, attrs) {
    /**
     * updates the layout parameters for the snackbar
     * as soon as the snackbar layout is known
     */
    @SuppressLint("RestrictedApi")
    private fun anchorSnackbarToView(
        child: View,
        snackbarLayout: SnackbarLayout,
    ) {
        // Other param types are left alone, as anchoring needs CoordinatorLayout params.
        when (val lp = snackbarLayout.layoutParams) {
            is CoordinatorLayout.LayoutParams -> {
                lp.setMargins(0, 0, 0, 0)
                lp.anchorId = child.id
                lp.anchorGravity = Gravity.TOP
                lp.gravity = Gravity.TOP
                snackbarLayout.layoutParams = lp
            }
        }
    }

    /**
     * anchors a snackbar dependency to the bottom navigation
     */
    @SuppressLint("RestrictedApi")
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: BottomNavigationView,
        dependency: View,
    ): Boolean {
        if (dependency is SnackbarLayout) {
            anchorSnackbarToView(child, dependency)
        }
        return super.layoutDependsOn(parent, child, dependency)
    }

    /**
     * treggers the scroll
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavigationView,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Clamped to [0, height]: with height 56 and translationY 50, dy 10 gives 56 (fully
        // hidden); dy -80 then gives 0 (fully shown). consumed is untouched, so the content still
        // scrolls by the full dy.
        child.translationY = max(0f, min(child.height.toFloat(), child.translationY + dy))
    }

    /**
     * starts a scroll action
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavigationView,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ) = axes == ViewCompat.SCROLL_AXIS_VERTICAL
}
