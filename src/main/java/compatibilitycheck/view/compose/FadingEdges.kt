/*
 * Fades scrollable content out at its top and bottom edges. The content is drawn into an offscreen
 * layer, and then gradient rectangles with DstIn blending keep only as much of each pixel as the
 * gradient's alpha allows. Each fade grows with how much content still lies beyond that edge,
 * capped at its given length. It fades nothing when the scroll state has nothing to scroll or the
 * content sits right at an edge.
 */
package compatibilitycheck.view.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only the alpha of these stops matters under DstIn. The five stops are evenly spaced, so the
 * quarter of the fade nearest the edge hides the content completely, and the content then comes
 * back fully at the far end.
 */
private val gradientStops = listOf(
    Color.Transparent,
    Color.Transparent, // fade off initially
    Color.Black.copy(alpha = 0.15f),
    Color.Black.copy(alpha = 0.7f),
    Color.Black,
)
/**
 * For the bottom edge the same stops run reversed, so the transparent end lies on the bottom
 * border.
 */
private val reversedGradientStops = gradientStops.reversed()

fun Modifier.fadingEdges(
    scrollState: ScrollState,
    fadeRatio: Float,
    topLength: Dp,
    bottomLength: Dp,
): Modifier = then(
    Modifier
        // Offscreen compositing lets the DstIn gradients mask the drawn content
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            // Scales the fade with how far content lies beyond the edge. Example: maxValue 1000,
            // ratio 0.1, offset 50 gives 50/100 = half the length; from offset 100 on, the full
            // length. With maxValue 0 nothing scrolls, so there is no fade.
            fun ContentDrawScope.fadeLength(
                length: Dp,
                offset: Float,
                viewportLength: Int,
                ratio: Float,
            ): Float =
                if (viewportLength == 0) {
                    0f
                } else if (offset / viewportLength.toFloat() <= ratio) {
                    // Calculate the fade-in/out through interpolation
                    length.toPx() * (offset / (viewportLength.toFloat() * ratio))
                } else {
                    length.toPx()
                }

            // The content must be drawn before the masks, because DstIn can only thin out pixels
            // that are already in the layer.
            drawContent()

            // Top edge
            if (topLength > 0.dp) {
                val top = scrollState.value.toFloat()
                val topFade = fadeLength(
                    length = topLength,
                    offset = top,
                    viewportLength = scrollState.maxValue,
                    ratio = fadeRatio
                )

                // A zero fade means the content is at the top or cannot scroll, so no mask is
                // drawn and the content stays fully opaque.
                if (topFade != 0f) {
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = gradientStops,
                            startY = top,
                            endY = top + topFade,
                        ),
                        blendMode = BlendMode.DstIn,
                    )
                }
            }

            // Bottom edge
            if (bottomLength > 0.dp) {
                // This is the scroll distance still left below. At the end of the scroll it is 0,
                // so no bottom fade is drawn.
                val bottomOffset =
                    scrollState.maxValue.toFloat() - scrollState.value.toFloat()
                val bottomFade = fadeLength(
                    length = bottomLength,
                    offset = bottomOffset,
                    viewportLength = scrollState.maxValue,
                    ratio = fadeRatio,
                )

                if (bottomFade != 0f) {
                    // Example: height 1500, maxValue 1000 and value 300 give 800, which is 500
                    // below the top edge at 300; this is the visible bottom when the drawn height
                    // is the viewport plus maxValue.
                    val bottom = size.height - scrollState.maxValue + scrollState.value
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = reversedGradientStops,
                            startY = bottom - bottomFade,
                            endY = bottom,
                        ),
                        blendMode = BlendMode.DstIn,
                    )
                }
            }
        }
)
