/*
 * Draws a square, full-width placeholder for a profile image: a flat background colour, a drawable
 * stretched over the box, and a shadow gradient over the lower half. The inner Box paints the
 * drawable as its content, and the outer Box's drawWithCache draws that content first and then the
 * gradient on top.
 */
package evretra.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import drawables.Drawables
import gradients.DlsGradientBrushes
import app.ui.theme.DlsColor

@Composable
fun ProfileImagePlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(DlsColor.placeholderBackground)
            .aspectRatio(1f)
            .drawWithCache {
                // The brush is built in the cache block, so it is reused across frames and rebuilt
                // only when the cache is invalidated, for example by a size change.
                val brush = DlsGradientBrushes.shadowBrush()
                onDrawWithContent {
                    // Content goes first so the gradient covers the image; for a 400px square the
                    // inset rect spans y 200 to 400.
                    drawContent()
                    // Shade only the lower half of the content
                    inset(0f, size.height * 0.5f, 0f, 0f) {
                        drawRect(brush = brush)
                    }
                }
            }
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .paint(
                    painterResource(Drawables.profileImagePlaceholder),
                    contentScale = ContentScale.FillBounds
                )
        )
    }
}
