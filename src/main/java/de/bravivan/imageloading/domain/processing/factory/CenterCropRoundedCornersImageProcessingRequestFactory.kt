package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

/**
 * The prefix does not contain the radius; the factory appends the radius to it so results for
 * different corner radii get distinct prefixes.
 */
private const val CACHE_KEY_PREFIX = "CenterCropRoundedCorners-"

/**
 * Applies a center crop first, then rounds the corners of the cropped result with the given
 * radius.
 */
class CenterCropRoundedCornersImageProcessingRequestFactory(private val cornerRadius: Float) :
    ImageProcessingRequestFactory {
  override val cacheKeyPrefix: String = "$CACHE_KEY_PREFIX$cornerRadius-"

  override fun addImageProcessingToRequest(imageLoadingRequestCreator: ImageLoadingRequestCreator) =
      imageLoadingRequestCreator.centerCrop().roundedCorners(cornerRadius)
}
