/*
 * Wraps the image library: builds request creators from a URL plus cache key settings or from a
 * resource id, and cancels requests by tag.
 */
package de.bravivan.imageloading.domain

import de.bravivan.imageloading.domain.model.CacheKeyConfig
import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator

interface ImageLoader {
    fun createRequestCreator(
        url: String?,
        cacheKeyConfig: CacheKeyConfig
    ): ImageLoadingRequestCreator

    fun createRequestCreator(resId: Int): ImageLoadingRequestCreator
    fun cancelRequest(tag: String)
}
