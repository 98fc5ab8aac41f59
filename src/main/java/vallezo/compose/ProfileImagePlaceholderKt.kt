/*
 * Shows a square placeholder with a light background and a placeholder drawable fitted and centred
 * inside it. A gradient shadow is drawn over the lower half, on top of the drawable. The caller's
 * modifier is applied before the size, background and aspect ratio.
 */
package vallezo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.ui.theme.DlsColor
import gradients.DlsGradientBrushes

@Composable
fun ProfileImagePlaceholder(modifier: Modifier = Modifier) {
    Box(modifier = modifier
        .fillMaxSize()
        .background(DlsColor.Support.Light100)
        .aspectRatio(1f)
        .drawWithCache {
            val drawBrush = DlsGradientBrushes.shadowBrush()
            onDrawWithContent {
                // Drawing the content first lets the shadow rectangle paint over the drawable
                // instead of under it.
                drawContent()
                // Shade only the lower half of the placeholder.
                inset(
                    left = 0f,
                    top = size.height * 0.5f,
                    right = 0f,
                    bottom = 0f
                ) {
                    drawRect(drawBrush)
                }
            }
        }, contentAlignment = Alignment.Center) {
        // ContentScale.Fit keeps the drawable's own proportions, scaling it to fit within the
        // square without cropping.
        Box(modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = R.drawable.ic_placeholder_back),
                contentScale = ContentScale.Fit,
            )
        )
    }

}
