package picture

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import widgets.RoundProfileUnlockFrameImage

/**
 * Placement of the two pictures: the partner picture is moved by [partnerPictureOffset] towards
 * the user picture, so a negative offset makes them overlap by that much.
 */
data class MatchingPicturesStyle(val partnerPictureOffset: Dp)

/**
 * Default 0.dp: each picture takes half the width and the two just touch.
 */
fun matchingPicturesStyle(shapePartnerPictureModifier: Dp = 0.dp) = MatchingPicturesStyle(shapePartnerPictureModifier)

/**
 * The user's and the partner's round pictures side by side over the full width; the partner
 * picture is blurred while it is not unlocked. [content] is drawn on top, e.g. centered over the
 * overlap.
 */
@Composable
fun MatchingPictures(
    userPictureUrl: String,
    partnerPictureUrl: String,
    partnerPictureUnlocked: Boolean,
    style: MatchingPicturesStyle,
    border: BorderStroke,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit = {},
) {
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Both pictures share the width together with the offset.
        val pictureSize = (maxWidth - style.partnerPictureOffset) / 2
        // Example: 300 dp wide with offset -40 dp gives 170 dp pictures, overlapping by 40 dp.
        RoundProfileUnlockFrameImage(
            url = userPictureUrl,
            isBlurred = false,
            errorResourceId = ViewIds.avatarPlaceholder,
            imageSize = pictureSize,
            modifier = Modifier.align(Alignment.CenterStart).border(border, CircleShape),
        )
        // Only the partner picture can be blurred; the user's own is always passed isBlurred =
        // false.
        RoundProfileUnlockFrameImage(
            url = partnerPictureUrl,
            isBlurred = !partnerPictureUnlocked,
            errorResourceId = ViewIds.avatarPlaceholder,
            imageSize = pictureSize,
            modifier = Modifier.align(Alignment.CenterEnd).border(border, CircleShape),
        )
        // Drawn last, so the content sits above both pictures.
        content()
    }
}
