/*
 * Adds rounded corners of a given radius to an image loading request, with no cropping.
 */
package de.bravivan.imageloading.domain.processing.factory

import de.bravivan.imageloading.domain.processing.ImageLoadingRequestCreator
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory

class RoundedCornersImageProcessingRequestFactory(private val cornerRadius: Float) :
    ImageProcessingRequestFactory {
  /**
   * Embeds the radius, so 8f gives "RoundedCorners8.0Px" and other radii give other prefixes.
   * Unlike the other prefixes, it ends without a hyphen.
   */
  override val cacheKeyPrefix: String = "RoundedCorners${cornerRadius}Px"

  override fun addImageProcessingToRequest(imageLoadingRequestCreator: ImageLoadingRequestCreator) =
      imageLoadingRequestCreator.roundedCorners(cornerRadius)
}
