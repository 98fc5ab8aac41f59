/*
 * Adds only fit-center scaling to an image loading request. Results carry a fixed cache key
 * prefix.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

private const val CACHE_KEY_PREFIX = "FitCenter-"

class FitCenterImageProcessingFactory : ImageProcessingRequestFactory {
  override val cacheKeyPrefix: String = CACHE_KEY_PREFIX

  /**
   * The return type is inferred from the creator's fitCenter call.
   */
  override fun addImageProcessingToRequest(imageLoadingRequestCreator: ImageLoadingRequestCreator) =
          imageLoadingRequestCreator.fitCenter()
}
