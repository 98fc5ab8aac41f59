/*
 * Shows a remote image that can be blurred, using one of two rendering paths. If blur is requested
 * below Android 12 (API S), a BlurrableImageView is hosted through AndroidView, and a request
 * created by the remembered factory loads the image into it. Every other case uses remoteImage
 * with the Compose blur modifier, which blurs only on Android 12 and above. In inspection mode the
 * view path shows only the placeholder. For the view path, ContentScale values are mapped to
 * ImageView scale types.
 */
package ui.textviews

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.extensions.roundToPx
import app.remoteimage.remoteImage
import app.remoteimage.rememberRemoteImageRequestCreatorFactory as rememberImageRequestCreatorFactory
import app.util.CommonUtils
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageRequestCreatorFactory
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory
import de.bravivan.ui.blur.BlurrableImageView

/**
 * The view path is chosen only when blur is enabled and the SDK is below S, so unblurred images on
 * older devices still use the Compose path. allowCache is passed only along that Compose path.
 */
@Composable
fun BlurrableImage(url: String, blurRadius: Dp, blurEnabled: Boolean, modifier: Modifier = Modifier, contentDescription: String? = null, placeholder: PlaceholderImage = PlaceholderImage.None, error: ErrorImage = ErrorImage.None, imageOptions: ContentScale = ContentScale.None, cacheKey: String? = null, processingRequestFactory: ImageProcessingRequestFactory? = null, allowCache: Boolean = false) {

    if (blurEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        FallbackBlurrableImage(url = url, blurEnabled = blurEnabled, blurRadius = blurRadius, modifier = modifier, contentDescription = contentDescription, imageOptions = imageOptions, placeholder = placeholder, error = error, cacheKey = cacheKey, processingRequestFactory = processingRequestFactory)
    } else {
        NativeBlurrableImage(url = url, blurEnabled = blurEnabled, blurRadius = blurRadius, modifier = modifier, contentDescription = contentDescription, placeholder = placeholder, error = error, imageOptions = imageOptions, cacheKey = cacheKey, processingRequestFactory = processingRequestFactory, allowCache = allowCache)
    }
}

/**
 * AndroidView calls the factory once to create the view. It calls update on first composition and
 * again whenever the captured arguments change, so each such recomposition reconfigures the view
 * and re-runs block.
 */
@Composable
private fun BlurrableImageView(blurEnabled: Boolean, blurRadiusPx: Int, contentDescription: String?, imageOptions: ContentScale, modifier: Modifier, block: (BlurrableImageView) -> Unit) {
        AndroidView(
            factory = ::createBlurrableImageView,
            modifier = modifier,
            update = { configureBlurrableImageView(block, blurEnabled, blurRadiusPx, contentDescription, imageOptions, it) })
}

/**
 * block runs first, loading the image or placeholder, and the blur settings, description and scale
 * type are applied after it. The blur radius arrives already converted to pixels and is passed as
 * a float beside the fixed 0.6f value.
 */
private fun configureBlurrableImageView(
    block: (BlurrableImageView) -> Unit,
    blurEnabled: Boolean,
    blurRadiusPx: Int,
    contentDescription: String?,
    imageOptions: ContentScale,
    blurrableImageView: BlurrableImageView
) {
    block(blurrableImageView)
    blurrableImageView.setBlurEnabled(blurEnabled)
    blurrableImageView.setBlurParameters(0.6f, blurRadiusPx.toFloat())
    blurrableImageView.contentDescription = contentDescription
    blurrableImageView.scaleType = imageOptions.toScaleType()
}

private fun createBlurrableImageView(it: Context): BlurrableImageView {
    return BlurrableImageView(it)
}

@SuppressLint("SetImageMethodDetector.Issue")
@Composable
private fun FallbackBlurrableImage(url: String, blurEnabled: Boolean, blurRadius: Dp, modifier: Modifier = Modifier, contentDescription: String? = null, imageOptions: ContentScale = ContentScale.None, placeholder: PlaceholderImage = PlaceholderImage.None, error: ErrorImage = ErrorImage.None, cacheKey: String? = null, processingRequestFactory: ImageProcessingRequestFactory? = null) {
    // Preview and inspection tools do no network loading. This branch sets only the placeholder,
    // and PlaceholderImage.None leaves the view without an image.
    if (LocalInspectionMode.current) {
        BlurrableImageView(
            blurEnabled = blurEnabled,
            blurRadiusPx = blurRadius.roundToPx(),
            contentDescription = contentDescription,
            imageOptions = imageOptions,
            modifier = modifier,
            block = {
                when (placeholder) {
                    is PlaceholderImage.ResId -> it.setImageResource(placeholder.resId)
                    is PlaceholderImage.ImageDrawable -> it.setImageDrawable(placeholder.drawable)
                    is PlaceholderImage.None -> CommonUtils.noOp() // ignore
                }
            }
        )
    } else {
        // The factory is remembered across recompositions. Each time update runs, block builds a
        // fresh request for the current url, placeholder, error, processing factory and cache key,
        // then loads it into the same view.
        val rCF = rememberImageRequestCreatorFactory()
        BlurrableImageView(
            blurEnabled = blurEnabled,
            blurRadiusPx = blurRadius.roundToPx(),
            contentDescription = contentDescription,
            imageOptions = imageOptions,
            modifier = modifier,
            block = {
                rCF.create(url, placeholder, error, processingRequestFactory, cacheKey).into(it)
            }
        )
    }
}

@Composable
private fun NativeBlurrableImage(url: String, blurEnabled: Boolean, blurRadius: Dp, modifier: Modifier = Modifier, contentDescription: String? = null, placeholder: PlaceholderImage = PlaceholderImage.None, error: ErrorImage = ErrorImage.None, imageOptions: ContentScale = ContentScale.None, cacheKey: String? = null, processingRequestFactory: ImageProcessingRequestFactory? = null, allowCache: Boolean = false) {

    // BlurredEdgeTreatment.Rectangle keeps the blurred pixels clipped to the image bounds instead
    // of letting them spread past the edges.
    val m = modifier.applyBlur(blurEnabled, blurRadius, BlurredEdgeTreatment.Rectangle)

    remoteImage(
        url = url,
        modifier = m,
        contentDescription = contentDescription,
        placeholder = placeholder,
        error = error,
        imageOptions = imageOptions,
        cacheKey = cacheKey,
        processingRequestFactory = processingRequestFactory,
        allowCache = allowCache
    )
}

/**
 * When blurEnabled is false, the receiver is returned unchanged, so no blur layer is added to the
 * modifier chain.
 */
private fun Modifier.applyBlur(blurEnabled: Boolean, blurRadius: Dp, shape: BlurredEdgeTreatment): Modifier {
    return if (blurEnabled) this.blur(blurRadius, shape) else this
}

/**
 * Crop maps to CENTER_CROP, FillBounds to FIT_XY and Inside to CENTER_INSIDE. Fit, FillHeight,
 * FillWidth, None and any other ContentScale all map to FIT_CENTER. For example, the default None
 * displays as FIT_CENTER here, although remoteImage receives None itself on the Compose path.
 */
private fun ContentScale.toScaleType(): ImageView.ScaleType {
    return when {
        this == ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
        this == ContentScale.Fit || this == ContentScale.FillHeight || this == ContentScale.FillWidth -> ImageView.ScaleType.FIT_CENTER
        this == ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
        this == ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
        this == ContentScale.None -> ImageView.ScaleType.FIT_CENTER
        else -> ImageView.ScaleType.FIT_CENTER
    }
}
