/*
 * Measures the tagged content and action children with the same incoming constraints. It sizes the
 * layout to the content's width, and to the content's height plus half the action's height plus
 * spacing. The placement helper then puts the content at the origin and the action at the bottom,
 * aligned within the content's width.
 */
package app.rating.handlers

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

internal class ContentActionMeasurePolicy(
  private val spacing: Dp,
  private val alignment: Alignment.Horizontal
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Both ids are set by ContentActionLayout, and first throws if either child is missing.
    val content = measurables.first { it.layoutId == "content" }
    val contentPlaceable = content.measure(constraints)
    val action = measurables.first { it.layoutId == "action" }
    val actionPlaceable = action.measure(constraints)
    val spacingPx = spacing.roundToPx()
    val width = contentPlaceable.width
    // Example: content 100x40, action 20x24 and spacing 4px give a height of 40 + 12 + 4 = 56.
    val height = contentPlaceable.height + actionPlaceable.height / 2 + spacingPx

    return layout(width, height) {
      placeContentAndAction(
        alignment = alignment,
        contentPlaceable = contentPlaceable,
        width = width,
        measureScope = this@measure,
        actionPlaceable = actionPlaceable,
        spacingPx = spacingPx,
        placementScope = this
      )
    }
  }

  // Content sits at the top left; the action overlaps the content's bottom edge by half its height.
  private fun placeContentAndAction(
    alignment: Alignment.Horizontal,
    contentPlaceable: Placeable,
    width: Int,
    measureScope: MeasureScope,
    actionPlaceable: Placeable,
    spacingPx: Int,
    placementScope: Placeable.PlacementScope
  ) {
    // With CenterHorizontally and the numbers above, x = (100 - 20) / 2 = 40.
    val x = alignment.align(actionPlaceable.width, width, measureScope.layoutDirection)
    // Same example: y = 40 - 12 + 4 = 32. The clamp stops the action from starting above the
    // layout's top when it is much taller than the content.
    val y = max(0, contentPlaceable.height - actionPlaceable.height / 2 + spacingPx)
    placementScope.run {
      contentPlaceable.placeRelative(0, 0)
      actionPlaceable.placeRelative(x, y)
    }
  }
}
