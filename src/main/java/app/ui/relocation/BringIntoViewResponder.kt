/*
 * Contract that scrolls given coordinates into view using bounds computed on demand.
 */
package app.ui.relocation

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Rect

interface BringIntoViewResponder {
    suspend fun bringIntoView(
        coordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    )
}
