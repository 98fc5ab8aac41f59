/*
 * Draws a like indicator made of three stacked circular bubbles, each with a shadow and filled
 * with the theme background. The indicator ends in either a like animation or a liked or not liked
 * icon. Every circle is built by the private bubble modifier, which applies outer padding, a fixed
 * size, a circular shadow and clip, then the fill. Children of the centred Box draw in order, so
 * the icon or animation appears on top of the bubbles.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.resourceids.AnimationIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import likes.LikeAnimation

/**
 * This value is the diameter of both the main bubble and the icon circle.
 */
private val iconSize = 22.dp
private val bubbleStartPadding = 7.62f.dp
private val bubbleTopPadding = 4.69f.dp
private val strokeWidth = 1.dp
private val iconPadding = 3.dp
/**
 * These paddings apply only top and end space inside a centred box, so they shift a small bubble
 * down and to the left. Here that shift is about 12.2dp left and 9.3dp down, which is half of each
 * padding value.
 */
private val bubbleOuterPaddingStart = PaddingValues(top = 18.63f.dp, end = 24.31f.dp)
/**
 * The same rule gives a shift of about 8.4dp left and 6.5dp down.
 */
private val bubbleOuterPaddingEnd = PaddingValues(top = 13.dp, end = 16.73f.dp)
private val bubbleContentPadding = PaddingValues(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 16.dp)

private val likeIconPadding = 14.dp
private val likeIconSize = 34.dp

@Composable
fun LifestyleLikeBubble(
    isLiked: Boolean,
    showLikeAnimation: Boolean,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so this content padding of 0, 4, 4 and 16dp is added
    // inside any sizing the caller applies.
    Box(
        modifier = modifier.padding(bubbleContentPadding),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .bubble(iconSize, iconPadding, PaddingValues()),
        )
        // bubbleStartPadding and bubbleTopPadding are passed as the bubble diameters here, not as
        // padding.
        Box(
            modifier = Modifier
                .bubble(bubbleStartPadding, strokeWidth, bubbleOuterPaddingEnd),
        )
        Box(
            modifier = Modifier
                .bubble(bubbleTopPadding, strokeWidth, bubbleOuterPaddingStart),
        )

        // When showLikeAnimation is true it takes precedence, and isLiked is ignored.
        if (showLikeAnimation) {
            LikeAnimation(
                AnimationIds.likeBubbleAnimation,
                likeIconPadding,
                0.dp,
                Modifier.padding(ComponentSizeTokens.componentSize4),
                likeIconSize,
            )
        } else {
            // Setting the elevation to 0dp gives this circle no shadow. The inner padding shrinks
            // the painted icon within the 22dp circle.
            Image(
                painter = painterResource(
                    if (isLiked) {
                        ViewIds.likedIcon
                    } else {
                        ViewIds.notLikedIcon
                    },
                ),
                contentDescription = null,
                modifier = Modifier
                    .bubble(iconSize, 0.dp, PaddingValues())
                    .padding(ComponentSizeTokens.componentSize4),
            )
        }
    }
}

// Circular bubble with a shadow of the given elevation, filled with the theme background.
@Composable
private fun Modifier.bubble(width: Dp, elevation: Dp, padding: PaddingValues): Modifier {
    // Padding comes before size, so it lies outside the circle. The shadow comes before clip so
    // that the clip does not cut it off. The background is applied after clip, so it fills only
    // the circle.
    return this
        .padding(padding)
        .size(width)
        .shadow(elevation = elevation, shape = CircleShape)
        .clip(CircleShape)
        .background(color = DlsColor.backgroundLight)
}
