package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The profile image of a card, in [shape]: blurred with the unlock frame while not [unlocked], with
 * [fallbackImageRes] as placeholder and error image; the loading shimmer shows only when
 * [hasPicture] says there is a picture to load.
 */
@Composable
fun RoundProfileUnlockFrameImage(
    imageUrl: String,
    unlocked: Boolean,
    fallbackImageRes: Int,
    shape: Shape,
    modifier: Modifier = Modifier,
    hasPicture: Boolean = true,
) {
    // With no picture the shimmer stays off, so only the fallback image shows. The shape is passed
    // through unchanged.
    SquareProfileUnlockFrameImage(
        url = imageUrl,
        isBlurred = !unlocked,
        errorResourceId = fallbackImageRes,
        shape = shape,
        modifier = modifier,
        hasShimmerEffect = hasPicture,
    )
}

/**
 * A profile photo with [elementId] as placeholder and error image, blurred while not [isUnlocked];
 * with [showFrame] a locked photo gets the unlock frame of [borderWidth], kept [spacing] away from
 * the photo.
 */
@Composable
fun RoundProfileUnlockFrameImage(
    imageUrl: String,
    elementId: Int,
    isUnlocked: Boolean,
    borderWidth: Dp,
    spacing: Dp,
    showFrame: Boolean,
    modifier: Modifier = Modifier,
) {
    // spacing becomes solidBorderWidth, the gap between frame and photo. No shape is given, so
    // SquareProfileUnlockFrameImage's default applies.
    SquareProfileUnlockFrameImage(
        url = imageUrl,
        isBlurred = !isUnlocked,
        errorResourceId = elementId,
        modifier = modifier,
        borderWidth = borderWidth,
        solidBorderWidth = spacing,
        showFrame = showFrame,
    )
}
