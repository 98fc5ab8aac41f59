package com.caldevik.mvp.ui.home.matches.util

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Spaces the match cards of the grid evenly: half the spacing on each side of every card, so two
 * neighbours are one spacing apart.
 */
class MatchItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}
