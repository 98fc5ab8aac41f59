/*
 * Builds a layout modifier that measures the content once with the incoming constraints. It then
 * reports a square whose side is the larger measured dimension and centers the content inside that
 * square.
 */
package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints

public fun Modifier.squareLayout() = layout { measurable, constraints ->
    measureSquare(measurable, constraints)
}

private fun MeasureScope.measureSquare(measurable: Measurable, constraints: Constraints): MeasureResult {
    val placeable = measurable.measure(constraints)
    val width = placeable.width
    val height = placeable.height
    val sizeSquare = maxOf(width, height)

    return layout(sizeSquare, sizeSquare) {
        placeCentered(sizeSquare, width, height, placeable)
    }
}

private fun Placeable.PlacementScope.placeCentered(sizeSquare: Int, width: Int, height: Int, placeable: Placeable) {
    // For a 100x60 placeable the side is 100, so the offsets are (0, 20); integer division rounds
    // an odd gap such as 61 down to 30.
    val horizontalCenter = (sizeSquare - width) / 2
    val verticalCenter = (sizeSquare - height) / 2

    placeable.placeRelative(horizontalCenter, verticalCenter)
}
