package app.remoteimage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Renders the image at [data] like [RemoteImage], processed by [imageProcessingFactory] when
 * given; [loaded] receives the painter of the loaded image (e.g. for its intrinsic size) and
 * [failed] is called when loading fails.
 */
@Composable
fun remoteImage(
    data: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    imageProcessingFactory: ImageProcessingRequestFactory? = null,
    crossfade: Boolean = true,
    loaded: (Painter) -> Unit = {},
    failed: () -> Unit = {},
) {
    // loaded receives the same painter the loader reports, so its intrinsic size can size a
    // container; failed gets no error details.
    RemoteImage(
        model = data,
        modifier = modifier,
        contentScale = contentScale,
        crossfade = crossfade,
        factory = imageProcessingFactory,
        onSuccess = { painter -> loaded(painter) },
        onError = { failed() },
    )
}
