/*
 * Slides a BottomNavigationView out of view as content scrolls vertically in a CoordinatorLayout,
 * and pins any Snackbar sibling to the bar. The nested-scroll callbacks move the bar through
 * translationY. layoutDependsOn rewrites the snackbar's layout params whenever the dependency is a
 * SnackbarLayout.
 */
package de.bravivan.messenger.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class ScrollingBottomNavigationBehaviourWithSnackbar : CoordinatorLayout.Behavior<BottomNavigationView> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Accepts only when axes equals the vertical flag exactly, so a scroll that reports both axes
     * is declined and the bar stays put.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavigationView,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavigationView,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        super.onNestedPreScroll(
            coordinatorLayout,
            child,
            target,
            dx,
            dy,
            consumed,
            type,
        )

        // Clamps the new offset to 0..height. With height 56, translation 50 and dy 20, the result
        // is min(56, 70) = 56, so the bar is fully hidden. Scrolling back with dy -80 gives max(0,
        // -24) = 0, fully shown. consumed is left untouched, so the target still scrolls by the
        // whole dy.
        val targetTransformationY = 0f
            .coerceAtLeast(child.height.toFloat().coerceAtMost(child.translationY + dy))
        child.translationY = targetTransformationY
    }

    @SuppressLint("RestrictedApi")
    private fun adjustSnackbarLayout(view: View, layout: Snackbar.SnackbarLayout) {
        // Only CoordinatorLayout params are changed. Margins are cleared, the snackbar is anchored
        // to the navigation view's id, and the params are assigned back so the layout applies
        // them.
        layout.takeIf { layout.layoutParams is CoordinatorLayout.LayoutParams }
            ?.apply {
                (layoutParams as CoordinatorLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                    anchorId = view.id
                    anchorGravity = 48
                    gravity = 48
                    layout.layoutParams = this
                }
            }
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: BottomNavigationView,
        dependency: View,
    ): Boolean {
        dependency.takeIf { dependency is Snackbar.SnackbarLayout }
            ?.run {
                adjustSnackbarLayout(child, this as Snackbar.SnackbarLayout)
            }

        return super.layoutDependsOn(parent, child, dependency)
    }
}
