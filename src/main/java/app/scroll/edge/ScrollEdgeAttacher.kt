package app.scroll.edge

import androidx.recyclerview.widget.RecyclerView

/**
 * Registers one [EdgeScrollListener] as both item touch listener and scroll listener of this RecyclerView.
 */
fun RecyclerView.attach() {
    // One instance fills both roles, so the drag deltas it records from touch events are the ones
    // its scroll-state callback reads.
    val scrollListener = EdgeScrollListener()
    addOnItemTouchListener(scrollListener)
    addOnScrollListener(scrollListener)
}
