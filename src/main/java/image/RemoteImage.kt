package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import ui.textviews.BlurrableImage

/**
 * A partner picture cropped into [maskingShape]. Without premium ([isUserPremium] false) the picture
 * is shown blurred. [placeholder] stands in while loading, on error, and instead of the picture when
 * [showPlaceholder] is set (e.g. for a profile without a photo).
 */
@Composable
fun RemoteImage(
    imageUrl: String,
    isUserPremium: Boolean,
    @DrawableRes placeholder: Int,
    maskingShape: Shape,
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false,
) {
    // The clip goes on the caller's modifier, so both the placeholder and the picture get the
    // mask.
    val maskedModifier = modifier.clip(maskingShape)
    if (showPlaceholder) {
        Image(
            painter = painterResource(placeholder),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = maskedModifier,
        )
    } else {
        // The same drawable serves for loading and for errors, so a failed load looks like the
        // placeholder.
        BlurrableImage(
            url = imageUrl,
            blurRadius = premiumBlurRadius,
            blurEnabled = !isUserPremium,
            modifier = maskedModifier,
            placeholder = PlaceholderImage.ResId(placeholder),
            error = ErrorImage.ResId(placeholder),
            imageOptions = ContentScale.Crop,
        )
    }
}

/**
 * This is the blur radius that hides pictures from users without premium.
 */
private val premiumBlurRadius = 16.dp
