/*
 * Adds a center crop and then a circle crop to an image loading request. Its cache key prefix
 * marks results of this combined processing.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

private const val CACHE_KEY_PREFIX = "CenterCropAndCircleCrop-"

class CenterCropAndCircleCropImageProcessingRequestFactory : ImageProcessingRequestFactory {
  override val cacheKeyPrefix: String = CACHE_KEY_PREFIX

  /**
   * Returns what the chained calls yield, so callers should use the returned creator.
   */
  override fun addImageProcessingToRequest(imageLoadingRequestCreator: ImageLoadingRequestCreator): ImageLoadingRequestCreator =
      imageLoadingRequestCreator.centerCrop().circleCrop()
}
