/*
 * Draws a 28dp circle outlined by a 1dp premium gradient border and centres the caller's content
 * inside it.
 */
package paywall.benefits

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gradients.DlsGradientBrushes

@Composable
fun SyraFenCircleItem(content: @Composable BoxScope.() -> Unit) {
    val borderWidth = 1.dp
    val circleSize = 28.dp

    Box(modifier = Modifier
        .size(circleSize)
        .border(borderWidth, DlsGradientBrushes.gradientPremium100Angle45(), CircleShape), contentAlignment = Alignment.Center) {
        // The content runs with a BoxScope receiver, so it can use align. The border only draws
        // and does not clip, so larger content can spill past the circle.
        content()
    }
}
