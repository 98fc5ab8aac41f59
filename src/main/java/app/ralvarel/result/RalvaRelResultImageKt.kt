/*
 * Shows a result image loaded from a URL as a 300dp square, with drawableBanner shown if loading
 * fails. A shimmering placeholder of the same size can stand in while the image is not yet shown.
 */
package app.ralvarel.result

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.remoteimage.RemoteImage
import app.resources.ids7.ImageResources
import compose.modifier.shimmer
import de.bravivan.imageloading.domain.ErrorImage

private val imageSize = 300.dp
/**
 * Used only as the corner radius of the placeholder's shimmer shape, not as a stroke.
 */
private val strokeWidth = 32.dp

@Composable
fun RalvaRelResultImage(url: String, modifier: Modifier = Modifier) {
    // aspectRatio keeps the image square even when the caller's modifier constrains one side below
    // 300dp.
    RemoteImage(
        model = url,
        contentDescription = "",
        modifier = modifier
            .aspectRatio(1f)
            .size(imageSize),
        errorImage = ErrorImage.ResId(resId = ImageResources.drawableBanner),
    )
}

@Composable
fun RalvaRelResultImagePlaceholder(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier
        .size(imageSize)
        .shimmer(shape = RoundedCornerShape(strokeWidth)))
}
