/*
 * Scroll listener that, after each scroll event, tells the OnScrollableView whether items lie
 * beyond the completely visible range in either direction. Layout managers other than the linear
 * kinds produce no callback.
 */
package com.caldevik.module.dialog.util

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class OnScrollListListener(private val onScrollableView: OnScrollableView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager != null) {
            val total = layoutManager.itemCount
            var first: Int
            var last: Int
            if (layoutManager is LinearLayoutManager) {
                first = layoutManager.findFirstCompletelyVisibleItemPosition()
                last = layoutManager.findLastCompletelyVisibleItemPosition()
            } else if (layoutManager is GridLayoutManager) {
                first = layoutManager.findFirstCompletelyVisibleItemPosition()
                last = layoutManager.findLastCompletelyVisibleItemPosition()
            } else {
                return
            }
            // With ten items and items 2 through 6 fully visible, both values are true (2 > 0 and
            // 6 < 9). In an empty list both positions are -1, so both values are false.
            val canScrollUp = first > 0
            val canScrollDown = last < (total - 1)
            onScrollableView.onScroll(canScrollUp, canScrollDown)
        }
    }
}
