/*
 * Draws a placeholder profile card for a user without a photo. It is a framed stock image clipped
 * to the app's circle shape and darkened by a gradient over its lower part, with the name and a
 * row of three light bars laid over the bottom. EmptyProfileImage stacks the image and the text
 * column in a Box, and PlaceholderRow and PlaceholderItem build the bars from the size constants
 * declared at the top. The whole card is hidden from accessibility services by clearing its
 * semantics.
 */
package nophoto

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import designsystem.R
import gradients.DlsGradientBrushes
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsSpacing
import widgets.SquareProfileUnlockFrameImage

/**
 * Card height. With the 2:3 aspect ratio applied below, the width works out to 204 × 2/3 = 136 dp.
 */
private val ImageSize = 204.dp
/**
 * Bar widths in dp, read back as plain floats through .value and turned into dp again in
 * PlaceholderItem.
 */
private val PlaceholderSizeLarge = 22.dp
private val PlaceholderSizeMedium = 22.dp
private val PlaceholderSizeSmall = 27.dp
private val PlaceholderSpacing = 2.dp
/**
 * Used as the height of the bar row, not as spacing between pieces of text.
 */
private val TextSpacing = 10.dp

@Composable
fun EmptyProfileImage(name: String) {
    val shape = AppShapes.circle
    // The height is fixed and aspectRatio derives the width from it. clearAndSetSemantics replaces
    // all child semantics with an empty description, so neither the name text nor the image is
    // announced on its own.
    val modifier = Modifier
        .height(ImageSize).aspectRatio(2f / 3f)
        .clip(shape).clearAndSetSemantics { contentDescription = "" }
    Box(modifier = modifier) {
        // Passes the empty-profile drawable and the same clip shape, with a modifier that paints a
        // shadow gradient over the image's drawn content.
        SquareProfileUnlockFrameImage(
            "",
            false,
            R.drawable.empty_profile_image,
            shape,
            Modifier.fillMaxSize().drawWithCache {
                // The brush is built in the drawWithCache block, so it is reused across draws
                // until the cache is invalidated.
                val shadowBrush = DlsGradientBrushes.shadowBrush()
                onDrawWithContent {
                    // The content is drawn first, so the gradient rectangle paints on top of the
                    // image.
                    drawContent()
                    // The gradient only covers the part below 56 % of the height.
                    val top = size.height * 0.56f
                    // For a 204 dp card, the rectangle starts about 114 dp down and covers roughly
                    // the last 90 dp.
                    inset(0f, top, 0f, 0f) {
                        drawRect(shadowBrush)
                    }
                }
            },
            showFrame = true
        )
        // Anchored to the bottom-start corner with content padding, so the name and bars sit over
        // the shaded part. The componentSize4 gap separates the name from the bar row.
        Column(
            modifier = Modifier.align(Alignment.BottomStart).padding(
                horizontal = ComponentSizeTokens.contentPaddingHorizontal,
                vertical = ComponentSizeTokens.contentPaddingVertical
            ), verticalArrangement = Arrangement.spacedBy(
                ComponentSizeTokens.componentSize4
            ), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = name, style = DlsFont.f100Highlight(DlsColor.SUPPORT_LIGHT_100)
            )
            PlaceholderRow()
        }
    }
}

@Composable
private fun PlaceholderItem(width: Float) {
    // Fixed-width bar that fills the row's 10 dp height, with corners rounded by DlsSpacing.SMALL.
    Box(
        modifier = Modifier
            .width(width.dp)
            .fillMaxHeight()
            .background(
                color = DlsColor.SUPPORT_LIGHT_050,
                shape = RoundedCornerShape(DlsSpacing.SMALL)
            )
    )
}

@Composable
private fun PlaceholderRow() {
    // Bars run from the start edge with 2 dp gaps, so 22 + 22 + 27 plus two gaps fill 75 dp of the
    // card width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(TextSpacing),
        horizontalArrangement = Arrangement.spacedBy(PlaceholderSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlaceholderItem(PlaceholderSizeLarge.value)
        PlaceholderItem(PlaceholderSizeMedium.value)
        PlaceholderItem(PlaceholderSizeSmall.value)
    }
}
