/*
 * Lays out a vertical, non-reversed list and, outside targeted scrolls, asks RecyclerView to lay
 * out half a screen of extra content past the visible end, so upcoming rows exist before they
 * scroll into view. Scrolls toward a target position keep the library's default extra space.
 */
package de.bravivan.messenger.matches.view.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class PreloadingVerticalLinearLayoutManager(
    context: Context
) : LinearLayoutManager(context, VERTICAL, false) {

    companion object {
        private const val PRELOAD_SCREEN_COUNT = 0.5
    }

    private val verticalHelper = OrientationHelper.createVerticalHelper(this)

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // While scrolling to a target position, the library's own calculation is kept unchanged.
        if (state.hasTargetScrollPosition()) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        } else {
            // Half the usable height: with totalSpace at 1000 px, preloadSpace is 500.0, rounded
            // to 500 px of extra space.
            val preloadSpace = verticalHelper.totalSpace * PRELOAD_SCREEN_COUNT

            // Extra space after the visible items, so the next ones are laid out ahead of time
            extraLayoutSpace[1] = preloadSpace.roundToInt()
        }
    }
}
