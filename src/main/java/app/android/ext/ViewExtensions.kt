/*
 * View helpers for system bar insets, dp conversion, depth-first view search and enlarging touch
 * targets. applySystemBarsMargins captures the view's margins once. It then installs an insets
 * listener that adds the current bar sizes to those saved values on each dispatch, so repeated
 * inset passes do not accumulate. expandTouchArea posts its work so that the hit rectangle is read
 * after layout, then installs a TouchDelegate on the parent.
 */
package app.android.ext

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import kotlin.math.roundToInt
import view.predicates.ViewFilter

/**
 * Margins are read at call time. A view without MarginLayoutParams records zeros.
 */
fun View.applySystemBarsMargins(applyTop: Boolean = true, applyBottom: Boolean = true) {
    val initialTopMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val initialLeftMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val initialBottomMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    val initialRightMargin = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        applyInsetsToMargins(applyTop, initialTopMargin, applyBottom, initialBottomMargin, initialLeftMargin, initialRightMargin, view, insets)
    }
}

/**
 * Top and bottom follow the flags, while left and right always get their bar insets. For example,
 * a saved top of 16 and a 24px status bar give topMargin 40 on every pass. The insets are reported
 * as consumed.
 */
private fun applyInsetsToMargins(applyTop: Boolean,initialTopMargin: Int,applyBottom: Boolean,initialBottomMargin: Int,initialLeftMargin: Int,initialRightMargin: Int,view: View,insets: WindowInsetsCompat
): WindowInsetsCompat {
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

    // Precondition: the view's layout params must be MarginLayoutParams, or this cast throws.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams

    if (applyTop) {
        params.topMargin = initialTopMargin + systemBars.top
    }

    if (applyBottom) {
        params.bottomMargin = initialBottomMargin + systemBars.bottom
    }

    params.leftMargin = initialLeftMargin + systemBars.left

    params.rightMargin = initialRightMargin + systemBars.right

    // Reassigning layoutParams is what requests a new layout with the changed margins.
    view.layoutParams = params

    return WindowInsetsCompat.CONSUMED
}

/**
 * For example, 48dp at density 2.0 gives 96f. The result is not rounded.
 */
fun Context.dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
}

fun View.findCoordinatorLayout(): View? {
    return findDescendant { it is CoordinatorLayout }
}

/**
 * Depth-first, pre-order search: the view itself is tested first, then each child subtree in index
 * order, and the first match wins.
 */
fun View.findDescendant(condition: ViewFilter): View? {
    if (condition.matches(this)) {
        return this
    }
    if (this is ViewGroup) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i).findDescendant(condition)
            if (view != null) {
                return view
            }
        }
    }
    return null
}

/**
 * Returns null until the view is attached and has insets. Left and right are always 0; only the
 * status bar top and the navigation bar bottom are kept.
 */
fun View.getSystemBarInsets(): Insets? {
    val initialInsets: WindowInsets = rootWindowInsets ?: return null
    val insetsCompat: WindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(initialInsets)
    val statusBarsInsets: Insets = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
    val navigationBarsInsets: Insets = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
    return Insets.of(0, statusBarsInsets.top, 0, navigationBarsInsets.bottom)
}

fun View.expandTouchArea(
    sizeDp: Int = 48,
    delegateArea: Rect = Rect()
) {
    // The default Rect is created once per call and then overwritten by getHitRect, so it ends up
    // holding bounds relative to the parent.
    post { expandHitRect(delegateArea, sizeDp) }
}

/**
 * Each dimension shorter than minSize is padded equally on both sides. For example, a 30px-tall
 * view with minSize 96 gets offset 33, making it 96px tall.
 */
private fun View.expandHitRect(delegateArea: Rect, sizeDp: Int) {
    getHitRect(delegateArea)
    val minSize = context.dpToPx(sizeDp)

    val currentHeight = (delegateArea.bottom - delegateArea.top).toFloat()
    if (minSize > currentHeight) {
        val offset = ((minSize - currentHeight) / 2).roundToInt()
        delegateArea.top -= offset
        delegateArea.bottom += offset
    }

    val currentWidth = (delegateArea.right - delegateArea.left).toFloat()
    if (minSize > currentWidth) {
        val offset = ((minSize - currentWidth) / 2).roundToInt()
        delegateArea.left -= offset
        delegateArea.right += offset
    }

    // A parent holds one touch delegate, so a later call for a sibling replaces this one. Without
    // a View parent, nothing is installed.
    val parentView = parent as? View
    parentView?.touchDelegate = TouchDelegate(delegateArea, this)
}

/**
 * The root view of the content set into this decor view (the first child of its content frame),
 * or null when no content has been set.
 */
fun View.findContentRoot(): View? {
    val contentFrame = findViewById<ViewGroup?>(android.R.id.content) ?: return null
    return if (contentFrame.childCount > 0) contentFrame.getChildAt(0) else null
}
