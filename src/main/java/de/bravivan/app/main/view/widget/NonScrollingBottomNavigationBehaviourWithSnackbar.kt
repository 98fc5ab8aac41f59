package de.bravivan.app.main.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

/**
 * This class controls the behaviour of the BottomNavigationView
 * The target is to show the BottomNavigationView always.
 */
class NonScrollingBottomNavigationBehaviourWithSnackbar(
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
        // Only coordinator layout params are changed; any other params type leaves the snackbar as
        // it is.
        when (val lp = snackbarLayout.layoutParams) {
            is CoordinatorLayout.LayoutParams -> {
                // Zeroed margins keep the snackbar flush against the navigation view it is placed
                // against.
                lp.setMargins(0, 0, 0, 0)
                lp.anchorId = child.id
                lp.anchorGravity = Gravity.TOP
                lp.gravity = Gravity.TOP
                // Assigning the params back makes the snackbar request a new layout with the
                // changed values.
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
        // Dependencies other than a snackbar go straight to the base behavior untouched.
        if (dependency is SnackbarLayout) {
            anchorSnackbarToView(child, dependency)
        }
        return super.layoutDependsOn(parent, child, dependency)
    }

    /**
     * used to abort scrolling
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavigationView,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ) = false
}
