package app.scroll.edge

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils
import kotlin.math.abs

/**
 * Records the drag distance of the tracked pointer and stops the scroll when a drag
 * starts mostly across the axis the layout manager scrolls on.
 */
class EdgeScrollListener : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = 0
    private var startX = 0
    private var startY = 0
    private var deltaX = 0
    private var deltaY = 0
    private var activePointerId = -1

    override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
        CommonUtils.getDefaultInstance()
    }

    override fun onInterceptTouchEvent(
        recyclerView: RecyclerView,
        event: MotionEvent
    ): Boolean {


        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                // Adding 0.5 before toInt rounds non-negative coordinates to the nearest pixel,
                // e.g. 12.6 becomes 13.
                startX = (event.x + 0.5f).toInt()
                startY = (event.y + 0.5f).toInt()
            }

            // The new pointer becomes the tracked one, and deltas are measured from where it went
            // down.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex: Int = event.actionIndex
                activePointerId = event.getPointerId(actionIndex)
                startX = (event.getX(actionIndex) + 0.5f).toInt()
                startY = (event.getY(actionIndex) + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val actionIndex = event.findPointerIndex(activePointerId)
                // If the tracked pointer is not in this event, the last deltas are kept.
                if (actionIndex < 0) {
                    return false
                }

                val x = (event.getX(actionIndex) + 0.5f).toInt()
                val y = (event.getY(actionIndex) + 0.5f).toInt()
                // Deltas stop updating while dragging (state 1), so the values read on the
                // idle-to-dragging change stay the ones from before it.
                if (scrollState != 1) {
                    deltaX = x - startX
                    deltaY = y - startY
                }
            }
        }

        // Always returns false, so the gesture is never taken from the RecyclerView.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        CommonUtils.getDefaultInstance()
    }

    /**
     * When the state goes from idle (0) to dragging (1), stops the scroll if the
     * recorded drag leans toward the axis the list does not scroll on.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        // The new state is stored before the early returns, so the next change always compares
        // against it.
        scrollState = newState
        if (oldState != 0 || newState != 1) {
            return
        }

        val layoutManager = recyclerView.getLayoutManager() ?: return

        val horizontal = layoutManager.canScrollHorizontally()
        val vertical = layoutManager.canScrollVertically()
        if (vertical == horizontal) {
            // Scrolls on neither axis or on both, so there is no cross axis to check.
            return
        }

        // When horizontal (resp. vertical) scrolling is supported, stop on a
        // mostly vertical (resp. horizontal) drag.
        if (horizontal) {
            // With deltaX 3 and deltaY 10, a horizontal list stops; equal magnitudes never stop
            // the scroll.
            if (abs(deltaY) > abs(deltaX)) {
                recyclerView.stopScroll()
            }
        } else if (vertical) {
            if (abs(deltaX) > abs(deltaY)) {
                recyclerView.stopScroll()
            }
        }
    }

}
