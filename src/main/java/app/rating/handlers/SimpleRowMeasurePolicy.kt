/*
 * Lays children out left to right in measurement order, with a fixed gap between neighbours. The
 * row is sized to their summed widths and its tallest child, and each child is then centred
 * vertically.
 */
package app.rating.handlers

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

/**
 * Custom MeasurePolicy for consistent spacing and vertical alignment of row items.
 */
class SimpleRowMeasurePolicy(private val spacing: Dp) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val spacingPx = spacing.roundToPx()

    // Measure all items with constraints relative to available space
    var totalWidth = 0
    var maxHeight = 0
    val placeables = ArrayList<Placeable>(measurables.size)

    measurables.forEachIndexed { index: Int, measurable: Measurable ->
      // Calculate remaining width
      val remainingWidth = (constraints.maxWidth - totalWidth).coerceAtLeast(0)
      // Each child may use only the width left by earlier children and their gaps, and minWidth is
      // clamped so it never exceeds maxWidth. Example: maxWidth 300, spacing 8 and three 100-wide
      // children leave 192 and then 84, so the third child is measured at most 84 wide.
      val itemConstraints = constraints.copy(
        minWidth = constraints.minWidth.coerceAtMost(remainingWidth),
        maxWidth = remainingWidth
      )

      val placeable = measurable.measure(itemConstraints)

      // Spacing follows every child but the last, so no trailing gap widens the row.
      totalWidth += if(index == measurables.lastIndex) {
        placeable.width
      }
      else {
        placeable.width + spacingPx
      }
      maxHeight = max(maxHeight, placeable.height)
      placeables.add(placeable)
    }

    return layout(totalWidth, maxHeight) {
      placeChildren(placeables, maxHeight, spacingPx, this)
    }
  }

  private fun placeChildren(
    placeables: List<Placeable>,
    maxHeight: Int,
    spacingPx: Int,
    place: Placeable.PlacementScope
  ) {
    var currentX = 0

    placeables.forEach { placeable ->
      // Center each item vertically in the Row
      val yOffset = (maxHeight / 2) - (placeable.height / 2)
      with(place) {
        placeable.placeRelative(currentX, yOffset)
      }
      currentX += placeable.width + spacingPx
    }
  }
}
