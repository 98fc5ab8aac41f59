/*
 * Adds a graphics layer that runs the callback only for a non-null value; for null, the modifier
 * is returned unchanged.
 */
package compose.modifier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun <T> Modifier.graphicsLayerWith(
    value: T?,
    callback: GraphicsLayerScope.(T) -> Unit
) = value?.let { key ->
    graphicsLayer { this.callback(key) }
} ?: this
