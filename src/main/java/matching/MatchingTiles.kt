/*
 * Shows the user's and the partner's profile images as two tiles in a row in ContentActionLayout's
 * content slot, with the caller's content in its action slot. Each tile is moved sideways and
 * rotated by a graphicsLayer block that reads its own TileAnimationState, and the action slot
 * fades with animationData.alpha. These values are read inside graphicsLayer lambdas, so animation
 * changes update the layers without recomposing the layout.
 */
package matching

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.rating.handlers.ContentActionLayout
import app.ui.theme.AppTheme
import app.ui.theme.SpacingTokens
import widgets.SquareProfileUnlockImage

/**
 * spacing is a plain Float that RotatedImage turns into dp, so callers pass a number of dp rather
 * than a Dp value.
 */
@Composable
fun MatchingTiles(
    userImageUrl: String,
    partnerImageUrl: String,
    isPartnerImageLocked: Boolean,
    animationData: TileAnimationSet,
    modifier: Modifier = Modifier,
    spacing: Float = AppTheme.spacingMd,
    content: @Composable () -> Unit = {},
) {
    ContentActionLayout(
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The user's own tile is always shown unlocked; only the partner tile follows the
                // lock flag.
                RotatedImage(
                    imageUrl = userImageUrl,
                    isLocked = false,
                    animationState = animationData.userTileState,
                    spacing = spacing,
                    modifier = Modifier.weight(1f)
                )
                // Both tiles have the same weight, so they split the row's width evenly.
                RotatedImage(
                    imageUrl = partnerImageUrl,
                    isLocked = isPartnerImageLocked,
                    animationState = animationData.partnerTileState,
                    spacing = spacing,
                    modifier = Modifier.weight(1f)
                )
            }
        },
        action = {
            Box(
                modifier = Modifier.graphicsLayer {
                    // Reading alpha inside the layer block means a changing alpha only redraws
                    // this layer and does not recompose the Box.
                    alpha = animationData.alpha
                },
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        },
        modifier = modifier.padding(horizontal = matchingTilesHorizontalPadding)
    )
}

@Composable
private fun RotatedImage(
    imageUrl: String,
    isLocked: Boolean,
    animationState: TileAnimationState,
    spacing: Float,
    modifier: Modifier = Modifier
) {
    // Create a rotated and animated image component with a fixed tile aspect ratio
    SquareProfileUnlockImage(
        imageUrl,
        ViewIds.imagePlaceholder,
        isLocked,
        modifier
            .graphicsLayer {
                // This runs whenever the layer is updated, so each frame picks up the current
                // offset and rotation.
                applyGraphicsLayer(animationState, this)
            }
            .aspectRatio(0.7837838f),
        false,
        spacing.dp,
        SpacingTokens.spacingSm,
        shouldAddDiamondPadding = true,
    )
}

/** Room on both sides of the tiles for their offset and rotation. */
private val matchingTilesHorizontalPadding = SpacingTokens.spacingXl

/**
 * translationX is in pixels while getOffset returns a dp number. The scope is a Density, so toPx
 * applies the screen density; for example, an offset of 12 at density 2.5 becomes 30 px.
 */
private fun applyGraphicsLayer(animationState: TileAnimationState, graphicsLayerScope: GraphicsLayerScope) {
    graphicsLayerScope.apply {
        // The offset is held in dp and converted to pixels here
        translationX = animationState.getOffset().dp.toPx()
        // The rotation value is passed through unchanged as degrees around the z axis.
        rotationZ = animationState.getRotation()
    }
}
