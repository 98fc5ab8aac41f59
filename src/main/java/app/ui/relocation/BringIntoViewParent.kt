/*
 * Contract for a parent that brings a child's lazily supplied bounds into view.
 */
package app.ui.relocation

import androidx.compose.ui.geometry.Rect

interface BringIntoViewParent {
    suspend fun bringChildIntoView(childBounds: () -> Rect?)
    fun calculateRectForParent(localRect: Rect): Rect
}
