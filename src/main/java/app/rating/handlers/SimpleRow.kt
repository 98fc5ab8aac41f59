/*
 * Supplies a SimpleRowMeasurePolicy built once per composition, since remember has no keys, with
 * the componentSize4 token as its spacing.
 */
package app.rating.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.theme.ComponentSizeTokens

@Composable
fun rememberSimpleRowMeasurePolicy(): SimpleRowMeasurePolicy {
  return remember {
    val spacing = ComponentSizeTokens.Tokens.componentSize4
    SimpleRowMeasurePolicy(spacing)
  }

}
