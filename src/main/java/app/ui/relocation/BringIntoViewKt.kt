/*
 * Builds a responder that converts node-local bounds to root coordinates and asks the hosting
 * Android View to show that rectangle on screen.
 */
package app.ui.relocation

import android.graphics.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

/**
 * Each edge is truncated toward zero, so 10.7f becomes 10.
 */
private fun androidx.compose.ui.geometry.Rect.toAndroidRect(): Rect = Rect(
    left.toInt(),
    top.toInt(),
    right.toInt(),
    bottom.toInt()
)

/**
 * The node is captured once, and the returned object uses it to find its View.
 */
internal fun DelegatableNode.bringIntoViewResponder(): BringIntoViewResponder {
    val node = this

    return object : BringIntoViewResponder {
        override suspend fun bringIntoView(coordinates: LayoutCoordinates, boundsProvider: () -> androidx.compose.ui.geometry.Rect?) {
            val view = node.requireView()
            // The provider's bounds are local to the node, so they are shifted by the root
            // position: a rect at (0,0) with the node at (20,50) becomes (20,50).
            val offset = coordinates.positionInRoot()

            // When the provider returns null, no request is made, and false asks the View for a
            // non-immediate scroll.
            boundsProvider()?.translate(offset)?.let { rect ->
                view.requestRectangleOnScreen(rect.toAndroidRect(), false)
            }
        }
    }
}
