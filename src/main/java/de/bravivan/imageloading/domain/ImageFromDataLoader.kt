/*
 * Starts image loads through request creators built by ImageRequestCreatorFactory and delivers the
 * result to an image view, a callback target, or a suspending caller. loadIntoImageView and
 * loadIntoTarget each build a configured creator and call into on it. load wraps loadIntoTarget in
 * a coroutine that waits for the target's callbacks. Only loadDrawableResIntoImageView goes
 * straight to ImageLoader and skips the factory.
 */
package de.bravivan.imageloading.domain

import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import de.bravivan.imageloading.domain.processing.ImageLoadingListener
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory
import de.bravivan.imageloading.view.RemoteImageView
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImageFromDataLoader(
    private val imageLoader: ImageLoader,
    private val imageRequestCreatorFactory: ImageRequestCreatorFactory
) {

    /**
     * Shared path for view loads: builds the creator from every option, then hands the view to
     * into, which carries out the rest of the request.
     */
    private fun loadIntoImageViewInternal(
        url: String?,
        imageView: AppCompatImageView,
        placeholderImage: PlaceholderImage,
        cacheEnabled: Boolean,
        errorImage: ErrorImage,
        imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
        cacheKeySuffix: String? = null,
        listener: ImageLoadingListener? = null,
        allowHardware: Boolean = true
    ) {
        imageRequestCreatorFactory.create(
            url = url,
            placeholder = placeholderImage,
            errorImage = errorImage,
            imageProcessingRequestFactory = imageProcessingRequestFactory,
            cacheKeySuffix = cacheKeySuffix,
            listener = listener,
            allowHardware = allowHardware,
            cacheEnabled = cacheEnabled
        ).into(imageView)
    }

    /**
     * Accepts only RemoteImageView, which the internal method takes as an AppCompatImageView;
     * caching is on by default.
     */
    fun loadIntoImageView(
        url: String?,
        imageView: RemoteImageView,
        placeholder: PlaceholderImage,
        errorImage: ErrorImage,
        imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
        cacheKeySuffix: String? = null,
        listener: ImageLoadingListener? = null,
        allowHardware: Boolean = true,
        cacheEnabled: Boolean = true
    ) {
        loadIntoImageViewInternal(
            url = url,
            imageView = imageView,
            placeholderImage = placeholder,
            cacheEnabled = cacheEnabled,
            errorImage = errorImage,
            imageProcessingRequestFactory = imageProcessingRequestFactory,
            cacheKeySuffix = cacheKeySuffix,
            listener = listener,
            allowHardware = allowHardware
        )
    }

    /**
     * No listener is attached, and allowHardware and cacheEnabled stay at the factory's defaults
     * of true.
     */
    fun loadIntoTarget(
        url: String?,
        target: ImageLoadingTarget,
        placeholder: PlaceholderImage,
        errorImage: ErrorImage,
        imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
        tag: String? = null,
        cacheKeySuffix: String? = null
    ) {
        imageRequestCreatorFactory.create(
            url = url,
            placeholder = placeholder,
            errorImage = errorImage,
            imageProcessingRequestFactory = imageProcessingRequestFactory,
            cacheKeySuffix = cacheKeySuffix,
            listener = null,
            tag = tag
        ).into(target)
    }

    /**
     * Suspends until the load succeeds or fails. It returns the loaded bitmap on success, or
     * whatever bitmap the failure callback gives, which may be null.
     */
    suspend fun load(
        imageUrl: String?,
        errorImage: ErrorImage,
        imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
        tag: String? = null,
        cacheKeySuffix: String? = null
    ): Bitmap? {
        // The coroutine resumes only from onBitmapLoaded or onBitmapFailed. No placeholder is set,
        // so nothing is shown before the result arrives.
        return suspendCoroutine { continuation ->
            loadIntoTarget(
                url = imageUrl,
                target = object : ImageLoadingTarget {
                    override fun onBitmapFailed(bitmap: Bitmap?) {
                        continuation.resume(bitmap)
                    }

                    override fun onBitmapLoaded(bitmap: Bitmap) {
                        continuation.resume(bitmap)
                    }

                    // Preparation events carry nothing the caller waits for, so they are ignored.
                    override fun onPrepareLoad(bitmap: Bitmap?) {}
                },
                placeholder = PlaceholderImage.None,
                errorImage = errorImage,
                imageProcessingRequestFactory = imageProcessingRequestFactory,
                tag = tag,
                cacheKeySuffix = cacheKeySuffix
            )
        }
    }

    /**
     * Goes straight to ImageLoader, so no placeholder, error image, cache key, listener or tag is
     * applied.
     */
    fun loadDrawableResIntoImageView(resId: Int, imageView: RemoteImageView) {
        imageLoader.createRequestCreator(resId = resId).into(imageView)
    }
}
