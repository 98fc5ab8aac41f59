/*
 * Turns loading options into a configured ImageLoadingRequestCreator. A cache key config is built
 * first, and the loader creates the base creator from it and the URL. Optional processing,
 * listener, tag, placeholder and error image are then applied in that order. Each step passes on
 * the creator the previous one returned.
 */
package de.bravivan.imageloading.domain

import de.bravivan.imageloading.domain.model.factory.CacheKeyConfigFactory
import de.bravivan.imageloading.domain.processing.ImageLoadingListener
import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

class ImageRequestCreatorFactory(
    private val imageLoader: ImageLoader,
    private val cacheKeyConfigFactory: CacheKeyConfigFactory
) {
    /**
     * ErrorImage.None leaves the creator untouched, unlike PlaceholderImage.None, which calls
     * noPlaceholder.
     */
    private fun addErrorImage(errorImage: ErrorImage, imageRequestCreator: ImageLoadingRequestCreator): ImageLoadingRequestCreator {
        return when (errorImage) {
            is ErrorImage.None -> imageRequestCreator
            is ErrorImage.ImageDrawable -> imageRequestCreator.error(errorImage.drawable)
            is ErrorImage.ResId -> imageRequestCreator.error(errorImage.resId)
        }
    }

    private fun addPlaceholder(
        placeholderImage: PlaceholderImage,
        imageRequestCreator: ImageLoadingRequestCreator
    ): ImageLoadingRequestCreator {
        return when (placeholderImage) {
            is PlaceholderImage.None -> imageRequestCreator.noPlaceholder()
            is PlaceholderImage.ImageDrawable -> imageRequestCreator.placeholder(placeholderImage.drawable)
            is PlaceholderImage.ResId -> imageRequestCreator.placeholder(placeholderImage.resId)
        }
    }

    fun create(
        url: String?,
        placeholder: PlaceholderImage,
        errorImage: ErrorImage,
        imageProcessingRequestFactory: ImageProcessingRequestFactory? = null,
        cacheKeySuffix: String? = null,
        cacheKeyPrefix: String? = null,
        listener: ImageLoadingListener? = null,
        tag: String? = null,
        allowHardware: Boolean = true,
        cacheEnabled: Boolean = true,
        crossfade: Boolean = false
    ): ImageLoadingRequestCreator {
        // A prefix from the processing factory wins over the cacheKeyPrefix argument. With
        // prefixes "blur" and "x", "blur" is used; "x" is used only when the factory or its prefix
        // is null.
        val cacheKeyConfig = cacheKeyConfigFactory.create(
            keyPrefix = imageProcessingRequestFactory?.cacheKeyPrefix ?: cacheKeyPrefix,
            keySuffix = cacheKeySuffix,
            cacheEnabled = cacheEnabled
        )
        val baseCreator = imageLoader
            .createRequestCreator(url = url, cacheKeyConfig = cacheKeyConfig)
            .apply {
                allowHardware(allowHardware)
                crossfade(crossfade)
            }

        // Optional steps fall back to the incoming creator when their option, or the call's
        // result, is null; placeholder and error image come last.
        return baseCreator
            .let { creator -> imageProcessingRequestFactory?.addImageProcessingToRequest(creator) ?: creator }
            .let { creator -> listener?.let { creator.listener(it) } ?: creator }
            .let { creator -> tag?.let { creator.tag(it) } ?: creator }
            .let { creator ->
                addPlaceholder(
                    placeholderImage = placeholder,
                    imageRequestCreator = creator
                )
            }
            .let { creator ->
                addErrorImage(
                    errorImage = errorImage,
                    imageRequestCreator = creator
                )
            }
    }
}
