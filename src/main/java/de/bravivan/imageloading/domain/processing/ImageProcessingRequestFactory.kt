/*
 * Lets a processing step add its changes to a request and supply a cache key prefix.
 */
package de.bravivan.imageloading.domain.processing

interface ImageProcessingRequestFactory {
    val cacheKeyPrefix: String
    fun addImageProcessingToRequest(request: ImageLoadingRequestCreator): ImageLoadingRequestCreator
}
