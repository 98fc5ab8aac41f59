/*
 * Adds only a center crop to an image loading request. Its fixed cache key prefix identifies
 * cached results of this processing.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

private const val CACHE_KEY_PREFIX = "CenterCrop-"

class CenterCropImageProcessingRequestFactory : ImageProcessingRequestFactory {
  override val cacheKeyPrefix = CACHE_KEY_PREFIX

  /**
   * The return type is inferred from the creator's centerCrop call.
   */
  override fun addImageProcessingToRequest(imageLoadingRequestCreator: ImageLoadingRequestCreator) =
      imageLoadingRequestCreator.centerCrop()
}
