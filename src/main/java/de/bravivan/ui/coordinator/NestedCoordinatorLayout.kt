/*
 * CoordinatorLayout that is also a nested scrolling child, so scroll and fling events from its own
 * nested children first reach CoordinatorLayout behaviours and are then passed on to a nested
 * scrolling parent further up. Each onNested callback lets the superclass react first, except the
 * typed onNestedScroll with a consumed array, which tells the parent first. It then forwards the
 * same deltas through a NestedScrollingChildHelper, which holds the parent link and the enabled
 * flag. Pre-scroll consumption from both sides is added into the caller's array, and start and
 * fling results are combined with OR. The helper only reaches a parent after onStartNestedScroll
 * has found one for that scroll type, until the matching stop.
 */
package de.bravivan.ui.coordinator

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.R
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedCoordinatorLayout @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        @SuppressLint("PrivateResource")
                                                        defStyleAttr: Int = R.attr.coordinatorLayoutStyle)
    : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * Every NestedScrollingChild method of this class delegates to this helper, so the parent link
     * and the enabled flag live in one place.
     */
    private val nestedScrollingHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    init {
        // This assignment goes through the overridden setter into the helper, and it works only
        // because the helper property is declared above this block; while the flag is false, the
        // helper finds no parent and every upward dispatch returns false.
        isNestedScrollingEnabled = true
    }

    /*
     * Helper methods for nested scrolling
     */

    fun helperPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int): Boolean {
        // Typed variant used by the type-aware callbacks, where type separates touch scrolling
        // from non-touch scrolling such as flings; the parent writes the amounts it took into
        // consumed.
        return nestedScrollingHelper.dispatchNestedPreScroll(
            dx, dy,
            consumed,
            offsetInWindow,
            type
        )
    }

    fun helperScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
            dxUnconsumed, dyUnconsumed,
            offsetInWindow, type)
    }

    /**
     * Returns true when an ancestor accepted the scroll for this type; later helperPreScroll and
     * helperScroll calls with the same type reach only that parent.
     */
    fun helperStartScroll(axes: Int, type: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes, type)
    }

    fun helperStopScroll(type: Int) {
        nestedScrollingHelper.stopNestedScroll(type)
    }

    /*
     * Nested scrolling helper methods
     */

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(
            velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
            dxUnconsumed, dyUnconsumed,
            offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled()
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        helperStopScroll(type = type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Separate zeroed arrays keep the behaviours' and the parent's consumption apart, because
        // each side writes its amounts into the array instead of adding to it.
        val parentConsumed = intArrayOf(0, 0)

        super.onNestedPreScroll(target, dx, dy,
            parentConsumed, type)

        val helperConsumed = intArrayOf(0, 0)
        helperPreScroll(dx = dx, dy = dy, consumed = helperConsumed, offsetInWindow = null, type = type)

        // Both sides were offered the full dx and dy, and the totals are summed. For example, with
        // dy = 30, a behaviour taking 10 and the parent taking 15 give consumed[1] = 25, and the
        // child scrolls the remaining 5.
        consumed[0] = parentConsumed[0] + helperConsumed[0]
        consumed[1] = parentConsumed[1] + helperConsumed[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // Here the parent is told before the superclass, and the consumed array goes only to
        // super, so nothing the parent scrolls is added to it.
        helperScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow = null, type = type)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        this.helperScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow = null, type = type)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Both calls always run, so the upward chain is started even when a behaviour already
        // accepted the scroll.
        val superStartScrollSuccess = super.onStartNestedScroll(child, target, axes, type)
        val selfStartScrollSuccess = helperStartScroll(axes, type)
        // Accepting when either side accepts keeps the child's events flowing if only a behaviour
        // or only the outer parent wants them.
        return (superStartScrollSuccess || selfStartScrollSuccess)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        val superFlingConsumed = super.onNestedFling(
            target,
            velocityX,
            velocityY,
            consumed)

        // Passes the same velocity and the incoming consumed flag upward, so the outer parent sees
        // the fling whether or not a behaviour used it.
        val selfFlingConsumed = dispatchNestedFling(
            velocityX,
            velocityY,
            consumed)

        return (superFlingConsumed || selfFlingConsumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val superPreFlingConsumed = super.onNestedPreFling(
            target,
            velocityX,
            velocityY)

        val selfPreFlingConsumed = dispatchNestedPreFling(
            velocityX,
            velocityY)

        return (superPreFlingConsumed || selfPreFlingConsumed)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // Untyped counterpart of the typed pre-scroll above; the totals are summed the same way,
        // and dispatchNestedPreScroll goes through the helper without a type argument.
        val parentConsumed = intArrayOf(0, 0)
        super.onNestedPreScroll(target, dx, dy,
            parentConsumed)

        val helperConsumed = intArrayOf(0, 0)
        dispatchNestedPreScroll(dx, dy, helperConsumed, null)

        consumed[0] = parentConsumed[0] + helperConsumed[0]
        consumed[1] = parentConsumed[1] + helperConsumed[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target,
            dxConsumed, dyConsumed,
            dxUnconsumed, dyUnconsumed)

        // The outer parent gets the same consumed and unconsumed split after the behaviours have
        // seen it.
        dispatchNestedScroll(dxConsumed, dyConsumed,
            dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val superStartScrollResult = super.onStartNestedScroll(child, target, axes)
        // Untyped form of the start logic above; the helper's own startNestedScroll finds and
        // records the parent.
        val selfStartScrollResult = startNestedScroll(axes)
        return (superStartScrollResult || selfStartScrollResult)
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // The flag is stored only in the helper, and isNestedScrollingEnabled reads it back from
        // there.
        nestedScrollingHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

}
