package de.bravivan.brivetro.list.view.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class PreloadingVerticalLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    private val verticalHelper = OrientationHelper.createVerticalHelper(this)

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // When a target scroll position is set, the default extra space from LinearLayoutManager is kept and
        // nothing is added.
        if (state.hasTargetScrollPosition()) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
            return
        }
        // Lay out half a screen of extra items after the visible ones
        extraLayoutSpace[1] = verticalHelper.totalSpace.times(0.5).roundToInt()
    }
}
