/*
 * Maps each ComponentSize to the AppShapes shape of the same name. The when has no else branch, so
 * each size needs its own branch.
 */
package styleguide.ktx

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import app.ui.theme.AppShapes
import theme.ComponentSize

@Composable
fun ComponentSize.asShape(): Shape = when (this) {
    ComponentSize.Small -> AppShapes.small
    ComponentSize.Medium -> AppShapes.medium
    ComponentSize.Large -> AppShapes.large
}
