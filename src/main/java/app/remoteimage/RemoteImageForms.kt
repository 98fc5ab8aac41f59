package app.remoteimage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import modifier.shimmer
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.model.RemoteImageState
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Renders the image at [imageUrl] like [RemoteImage] and, with [hasShimmerEffect], shimmers while
 * it loads: on the image itself, or with [useOutsideShimmer] on a layer behind it that fills the
 * same bounds. [backgroundColor], when given, is drawn behind the image.
 */
@Composable
fun remoteImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    placeholderImage: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Fit,
    contentDescription: String? = null,
    backgroundColor: Color? = null,
    hasShimmerEffect: Boolean = true,
    useOutsideShimmer: Boolean = false,
    requestFactory: ImageProcessingRequestFactory? = null,
) {
    // Starts as loading so the shimmer shows from the first frame until the loader reports back.
    var isLoading by remember(imageUrl) { mutableStateOf(true) }
    // Previews never shimmer; the loading flag is keyed on imageUrl, so a new url starts with the
    // shimmer again until its state arrives.
    val showShimmer = hasShimmerEffect && isLoading && !LocalInspectionMode.current
    // The empty Modifier leaves the chain unchanged when no colour is given.
    val backgroundModifier = if (backgroundColor != null) Modifier.background(backgroundColor) else Modifier
    if (useOutsideShimmer) {
        Box(modifier = modifier) {
            if (showShimmer) {
                // The shimmer layer is drawn before the image, so the image lies on top of it once
                // drawn.
                Box(modifier = Modifier.matchParentSize().shimmer())
            }
            // matchParentSize takes the size the caller's modifier gives the box without changing
            // it; any state other than Loading ends the shimmer.
            RemoteImage(
                model = imageUrl,
                modifier = Modifier.matchParentSize().then(backgroundModifier),
                contentDescription = contentDescription,
                placeholder = placeholderImage,
                errorImage = errorImage,
                contentScale = contentScale,
                factory = requestFactory,
                onStateChange = { isLoading = it is RemoteImageState.Loading },
            )
        }
    } else {
        // The shimmer comes after the caller's modifier and the background, so it covers exactly
        // the bounds the caller sized.
        RemoteImage(
            model = imageUrl,
            modifier = modifier.then(backgroundModifier).then(if (showShimmer) Modifier.shimmer() else Modifier),
            contentDescription = contentDescription,
            placeholder = placeholderImage,
            errorImage = errorImage,
            contentScale = contentScale,
            factory = requestFactory,
            onStateChange = { isLoading = it is RemoteImageState.Loading },
        )
    }
}

/**
 * Renders the image at [url] scaled by [imageOptions]. [cacheKey] is added to the cache key, so
 * differently processed loads of one URL are cached apart; with [allowCache] false the load
 * bypasses the cache.
 */
@Composable
fun remoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    error: ErrorImage = ErrorImage.None,
    imageOptions: ContentScale = ContentScale.Fit,
    cacheKey: String? = null,
    processingRequestFactory: ImageProcessingRequestFactory? = null,
    allowCache: Boolean = true,
) {
    // Previews use the plain RemoteImage, so the cache key, cache switch and processing factory
    // have no effect there.
    if (LocalInspectionMode.current) {
        RemoteImage(
            model = url,
            modifier = modifier,
            contentDescription = contentDescription,
            placeholder = placeholder,
            errorImage = error,
            contentScale = imageOptions,
        )
        return
    }
    val imageRequestCreatorFactory = rememberRemoteImageRequestCreatorFactory()
    // The creator is rebuilt only when url, placeholder, error, cacheKey or allowCache changes.
    val imageLoadingRequestCreator = remember(url, placeholder, error, cacheKey, allowCache) {
        imageRequestCreatorFactory.create(
            url,
            placeholder,
            error,
            processingRequestFactory,
            cacheKeySuffix = cacheKey,
            cacheEnabled = allowCache,
        )
    }
    imageLoadingRequestCreator.RemoteImage(
        imageOptions,
        contentDescription,
        modifier,
        false,
    )
}

/**
 * Renders the image at [url] like [RemoteImage], for callers that name the address url.
 */
@Composable
fun remoteImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Only forwards: no shimmer, cache key or processing is added.
    RemoteImage(
        model = url,
        modifier = modifier,
        contentDescription = contentDescription,
        placeholder = placeholder,
        errorImage = errorImage,
        contentScale = contentScale,
    )
}
