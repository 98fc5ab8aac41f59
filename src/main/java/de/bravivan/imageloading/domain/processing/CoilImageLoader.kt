/*
 * Adapts Coil to the ImageLoader interface by turning a URL or a drawable resource id into a
 * CoilImageLoadingRequestCreator. Each creator shares this loader's Coil instance and disposable
 * container, so requests can be cancelled later by tag. URL requests take their memory cache
 * policy from CacheKeyConfig.shouldCache and never use the disk cache.
 */
package de.bravivan.imageloading.domain.processing

import coil.request.CachePolicy
import coil.request.ImageRequest
import de.bravivan.imageloading.domain.ImageLoader
import de.bravivan.imageloading.domain.model.CacheKeyConfig
import javax.inject.Provider

class CoilImageLoader(
    private val coilImageLoader: coil.ImageLoader,
    private val requestBuilder: Provider<ImageRequest.Builder>,
    private val disposableContainer: CoilDisposableContainer,
    private val cacheKeyBuilder: CacheKeyBuilder
) : ImageLoader {

    override fun cancelRequest(tag: String) {
        disposableContainer.cancelRequest(tag)
    }

    override fun createRequestCreator(url: String?, cacheKeyConfig: CacheKeyConfig): CoilImageLoadingRequestCreator {
        val cachePolicy = if (cacheKeyConfig.shouldCache) CachePolicy.ENABLED else CachePolicy.DISABLED
        return CoilImageLoadingRequestCreator(
            request = requestBuilder
                .get()
                .data(url.orEmpty())
                .memoryCachePolicy(cachePolicy)
                .diskCachePolicy(CachePolicy.DISABLED).apply {
                    // A null url is loaded as an empty string and gets no custom key; a null key
                    // from the builder is still passed on.
                    if (url != null) {
                        memoryCacheKey(cacheKeyBuilder.createCacheKey(url, cacheKeyConfig))
                    }
                },
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer
        )
    }

    override fun createRequestCreator(resId: Int): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = requestBuilder
                .get()
                .data(resId),
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer
        )
}
