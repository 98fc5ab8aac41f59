/*
 * Creates a new rounded-corner center-crop factory for each requested radius.
 */
package de.bravivan.imageloading.domain.processing.factory

class CenterCropRoundedCornersImageProcessingRequestFactoryProvider {
  fun get(cornerRadius: Float) =
      CenterCropRoundedCornersImageProcessingRequestFactory(cornerRadius)
}
