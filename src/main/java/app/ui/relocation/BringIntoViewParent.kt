package app.ui.relocation

import r0.i_2

interface BringIntoViewParent {
    suspend fun bringChildIntoView(childBounds: () -> i_2?)
    /**
     * Maps a rectangle from the child's local space into this parent's.
     */
    fun calculateRectForParent(localRect: i_2): i_2
}
