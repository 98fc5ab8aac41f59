/*
 * Keeps a BottomNavigationView fixed during nested scrolling and pins any Snackbar in the same
 * CoordinatorLayout to it. CoordinatorLayout asks layoutDependsOn about sibling views. When the
 * sibling is a SnackbarLayout, this behavior rewrites the snackbar's layout params, then returns
 * the base class result.
 */
package de.bravivan.messenger.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

class NonScrollingBottomNavigationBehaviourWithSnackbar : CoordinatorLayout.Behavior<BottomNavigationView> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: BottomNavigationView,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Declining every nested scroll keeps the later scroll callbacks from reaching this
        // behavior, so the bar never moves.
        return false
    }

    @SuppressLint("RestrictedApi")
    private fun adjustSnackbarLayout(view: View, layout: Snackbar.SnackbarLayout) {
        // Params change only when they are CoordinatorLayout params. Margins are cleared and the
        // snackbar is anchored to the navigation view's id. The params are then assigned back so
        // the layout picks up the change.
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
