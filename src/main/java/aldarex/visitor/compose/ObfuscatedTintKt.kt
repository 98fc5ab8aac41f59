/*
 * Draws a premium gradient overlay at 70% alpha that fills its parent and sends taps to the
 * caller's callback; when the flag is off, nothing is composed.
 */
package aldarex.visitor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import gradients.DlsGradientBrushes

// Semi-transparent gradient overlay that takes over clicks while enabled.
@Composable
fun ObfuscatedTint(enabled: Boolean, shape: Shape, onTintClicked: () -> Unit) {
    if (enabled) {
        // The gradient is drawn inside the given shape, but clickable is not clipped, so taps
        // anywhere in the full rectangle trigger the callback.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    brush = DlsGradientBrushes.gradientPremium100Angle45(),
                    shape = shape,
                    alpha = 0.7f
                )
                .clickable(
                    onClick = { onTintClicked() }
                )
        )
    }
}
