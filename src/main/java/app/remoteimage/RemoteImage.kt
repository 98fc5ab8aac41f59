/*
 * Draws a remote image in Compose, with one path for inspection mode and one for real loading. In
 * the preview path, a plain Coil ImageRequest is built and drawn with Image. In the real path, a
 * factory supplied by the Application creates an ImageLoadingRequestCreator, and that creator
 * draws the image. The creator is remembered per call site, and so is the factory it comes from.
 * The state-callback overload converts each painter callback into a RemoteImageState and delegates
 * to the three-callback overload, which takes the same two paths.
 */
package app.remoteimage

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import de.bravivan.imageloading.domain.ImageRequestCreatorFactoryProvider
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.model.RemoteImageState
import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * Renders the image at [model].
 *
 * In inspection mode (e.g. the Android Studio preview) a simplified preview image is drawn instead.
 */
@Composable
fun RemoteImage(
    model: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Fit,
    requestKey: String? = null,
    crossfade: Boolean = true,
    factory: ImageProcessingRequestFactory? = null,
    clip: Boolean = false,
    allowHardware: Boolean = true,
) {
    // The preview path receives only the model, placeholder, error image, description, modifier
    // and scale, so requestKey, crossfade, factory, clip and allowHardware have no effect in
    // inspection mode.
    if (LocalInspectionMode.current) {
        PreviewRemoteImage(
            model = model,
            modifier = modifier,
            contentDescription = contentDescription,
            placeholder = placeholder,
            errorImage = errorImage,
            contentScale = contentScale,
        )
    } else {
        // Building and remembering the creator is kept in this separate function, so the
        // inspection branch never looks up the Application-provided factory.
        RealRemoteImage(
            model = model,
            modifier = modifier,
            contentDescription = contentDescription,
            placeholder = placeholder,
            errorImage = errorImage,
            contentScale = contentScale,
            requestKey = requestKey,
            crossfade = crossfade,
            factory = factory,
            clip = clip,
            allowHardware = allowHardware,
        )
    }
}

/**
 * Builds a Coil request directly from the model string, without the factory or processing pipeline
 * used by the real path.
 */
@Composable
private fun PreviewRemoteImage(
    model: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
        .data(model)
    // Only the ResId variants add anything here, so any other PlaceholderImage or ErrorImage value
    // leaves the request without that drawable.
    if (placeholder is PlaceholderImage.ResId) {
        val resId = placeholder.resId
        // The placeholder resource is set both as the loading drawable and as the error drawable,
        // so a failed load keeps showing the placeholder.
        imageRequestBuilder.placeholder(resId)
        imageRequestBuilder.error(resId)
    }
    if (errorImage is ErrorImage.ResId) {
        // The error image fills Coil's fallback slot, not its error slot, because the error slot
        // is already taken by the placeholder above.
        imageRequestBuilder.fallback(errorImage.resId)
    }

    // The painter is always given ContentScale.Crop for its own request sizing, while the caller's
    // contentScale is applied only by Image when drawing.
    val painter =
        rememberAsyncImagePainter(
            model = imageRequestBuilder.build(),
            contentScale = ContentScale.Crop,
        )

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
    )
}

@Composable
private fun RealRemoteImage(
    model: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Fit,
    requestKey: String? = null,
    crossfade: Boolean = true,
    factory: ImageProcessingRequestFactory? = null,
    clip: Boolean = false,
    allowHardware: Boolean,
) {
    // The creator is built from the factory that the Application provides and is reused across
    // recompositions until one of the remember keys changes.
    val imageLoadingRequestCreator = rememberRemoteImageRequestCreator(
        model = model,
        placeholder = placeholder,
        errorImage = errorImage,
        crossfade = crossfade,
        allowHardware = allowHardware,
        requestKey = requestKey,
        factory = factory,
    )

    // All loading and drawing is handed to the creator; this overload passes no callbacks, so load
    // states are not reported.
    imageLoadingRequestCreator.RemoteImage(
        contentScale,
        contentDescription,
        modifier,
        clip,
    )
}

/**
 * Renders the image at [model] and reports loading, success and error through [onStateChange].
 */
@Composable
fun RemoteImage(
    model: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Fit,
    crossfade: Boolean = true,
    requestKey: String? = null,
    factory: ImageProcessingRequestFactory? = null,
    clip: Boolean = false,
    allowHardware: Boolean = true,
    onStateChange: ((RemoteImageState) -> Unit)? = null,
) {
    // Every callback is passed as a non-null lambda, and each one does nothing when onStateChange
    // is null. For example, a successful load with painter p becomes
    // onStateChange(RemoteImageState.Success(p)).
    RemoteImage(
        model = model,
        modifier = modifier,
        contentDescription = contentDescription,
        placeholder = placeholder,
        errorImage = errorImage,
        contentScale = contentScale,
        crossfade = crossfade,
        requestKey = requestKey,
        factory = factory,
        clip = clip,
        allowHardware = allowHardware,
        onLoading = { onStateChange?.invoke(RemoteImageState.Loading(it)) },
        onSuccess = { onStateChange?.invoke(RemoteImageState.Success(it)) },
        onError = { onStateChange?.invoke(RemoteImageState.Error(it)) },
    )
}

/**
 * Renders the image at [model] with separate callbacks for loading, success and error.
 * In inspection mode a preview image is drawn instead and the callbacks are not used.
 */
@Composable
fun RemoteImage(
    model: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: PlaceholderImage = PlaceholderImage.None,
    errorImage: ErrorImage = ErrorImage.None,
    contentScale: ContentScale = ContentScale.Fit,
    crossfade: Boolean = true,
    requestKey: String? = null,
    factory: ImageProcessingRequestFactory? = null,
    clip: Boolean = false,
    allowHardware: Boolean = true,
    onLoading: ((Painter?) -> Unit)? = null,
    onSuccess: ((Painter) -> Unit)? = null,
    onError: ((Painter?) -> Unit)? = null,
) {
    if (LocalInspectionMode.current) {
        PreviewRemoteImage(
            model = model,
            modifier = modifier,
            contentDescription = contentDescription,
            placeholder = placeholder,
            errorImage = errorImage,
            contentScale = contentScale,
        )
    } else {
        // Uses the same remembered creator as the callback-free path; the only difference is that
        // the three callbacks are passed along when drawing.
        val imageLoadingRequestCreator = rememberRemoteImageRequestCreator(
            model = model,
            placeholder = placeholder,
            errorImage = errorImage,
            crossfade = crossfade,
            allowHardware = allowHardware,
            requestKey = requestKey,
            factory = factory,
        )

        imageLoadingRequestCreator.RemoteImage(
            contentScale,
            contentDescription,
            modifier,
            clip,
            onLoading,
            onSuccess,
            onError,
        )
    }
}

/**
 * Remembers the [ImageLoadingRequestCreator] for the given parameters.
 * It is only recreated when [model], [placeholder], [errorImage] or [requestKey] change.
 */
@Composable
fun rememberRemoteImageRequestCreator(
    model: String?,
    placeholder: PlaceholderImage,
    errorImage: ErrorImage,
    crossfade: Boolean,
    allowHardware: Boolean,
    requestKey: String?,
    factory: ImageProcessingRequestFactory?,
): ImageLoadingRequestCreator {
    // The factory is remembered separately, so recreating the creator never repeats the lookup
    // through the Application.
    val imageRequestCreatorFactory = rememberRemoteImageRequestCreatorFactory()
    // crossfade, allowHardware and factory are captured only when the creator is created. If
    // crossfade changes from true to false while the model, placeholder, errorImage and requestKey
    // stay the same, the creator built with true is kept.
    return remember(model, placeholder, errorImage, requestKey) {
        imageRequestCreatorFactory.create(
            model,
            placeholder,
            errorImage,
            factory,
            requestKey,
            allowHardware = allowHardware,
            crossfade = crossfade,
        )
    }
}

/**
 * Gets the [ImageRequestCreatorFactory] from the [Context] and remembers it.
 * The Application must implement [ImageRequestCreatorFactoryProvider] to provide the factory.
 *
 * @return The remembered [ImageRequestCreatorFactory].
 */
@Composable
fun rememberRemoteImageRequestCreatorFactory(): ImageRequestCreatorFactory {
    // The context is read outside remember because the remember calculation is not composable and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // Having no keys, this lookup runs once per call site and its result is kept for as long as
    // that call stays in the composition.
    return remember {
        context.imageRequestCreatorFactoryFromContext()
    }
}

/**
 * Gets the [ImageRequestCreatorFactory] from the [Context].
 * The Application must implement [ImageRequestCreatorFactoryProvider] to provide the factory.
 *
 * @return The [ImageRequestCreatorFactory] from the [Context].
 */
private fun Context.imageRequestCreatorFactoryFromContext(): ImageRequestCreatorFactory {
    // Going through applicationContext lets any Context, such as an Activity, reach the
    // Application. The cast throws a ClassCastException when the Application does not implement
    // ImageRequestCreatorFactoryProvider.
    return (applicationContext as ImageRequestCreatorFactoryProvider).provideImageRequestCreatorFactory()
}
