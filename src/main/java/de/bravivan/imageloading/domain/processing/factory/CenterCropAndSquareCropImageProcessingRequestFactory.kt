/*
 * Adds a center crop and then a square crop to an image loading request. It uses its own fixed
 * cache key prefix for results of this combination.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

private const val CACHE_KEY_PREFIX = "CenterCropAndSquareCrop-"

class CenterCropAndSquareCropImageProcessingRequestFactory : ImageProcessingRequestFactory {
  override val cacheKeyPrefix: String = CACHE_KEY_PREFIX

  override fun addImageProcessingToRequest(imageLoadingRequestCreator: ImageLoadingRequestCreator):
      ImageLoadingRequestCreator =
      imageLoadingRequestCreator.centerCrop().squareCrop()
}
