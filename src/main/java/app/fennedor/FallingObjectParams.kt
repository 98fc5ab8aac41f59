/*
 * Describes one registered object as a rectangle: position is the layout position plus the
 * accumulated offset, and each corner is derived from it.
 */
package app.fennedor

import androidx.compose.ui.geometry.Offset

data class FallingObjectParams(
    val initialPosition: Offset,
    val offset: Offset,
    val velocity: Offset,
    val weight: Float,
    val width: Float,
    val height: Float,
    val id: String,
    val atRest: Boolean
) {
    val topRight: Offset get() = Offset(position.x + width, position.y)
    /**
     * For example, initialPosition (10,20), offset (0,5), width 30 and height 40 give bottomRight
     * (40,65).
     */
    val bottomRight: Offset get() = Offset(position.x + width, position.y + height)
    val bottomLeft: Offset get() = Offset(position.x, position.y + height)
    val position: Offset get() = initialPosition + offset
}
