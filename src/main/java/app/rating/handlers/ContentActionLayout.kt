/*
 * Wraps the caller's content and action in tagged Boxes and hands them to
 * ContentActionMeasurePolicy. That policy sizes the layout from the content and places the action
 * across the content's bottom edge, shifted down by spacing and aligned horizontally.
 */
package app.rating.handlers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Suppress("FunctionName")
@Composable
fun ContentActionLayout(
  content: @Composable () -> Unit,
  action: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  spacing: Dp = 0.dp,
  alignment: Alignment.Horizontal = Alignment.CenterHorizontally
) {
  // Keyed on spacing and alignment, so the policy is rebuilt only when either of them changes.
  val measurePolicy = remember(spacing, alignment) {
    ContentActionMeasurePolicy(spacing, alignment)
  }
  Layout(
    content = {
      Box(
        modifier = Modifier.layoutId("content"),
        contentAlignment = Alignment.TopStart
      ) { content() }
      Box(
        modifier = Modifier.layoutId("action"),
        contentAlignment = Alignment.TopStart
      ) { action() }
    },
    modifier = modifier,
    measurePolicy = measurePolicy
  )
}
