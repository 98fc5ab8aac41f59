/*
 * Loads remote images into RemoteImageView instances by handing every request to
 * ImageFromDataLoader. The public methods differ only in the placeholder and error images and the
 * processing request they attach. Each method takes one resource id, chosen by placeholderResId or
 * passed in by the caller, and uses it for both the placeholder and the error image. Circle loads
 * and loadImageWithPlaceholder use the center-crop-and-circle-crop factory. Rounded-corner loads
 * ask the provider for a factory per radius, and loadImage passes no processing factory at all.
 */
package imageloading.display

import app.resources5.ResourceIds
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.model.factory.ErrorImageFactory
import de.bravivan.imageloading.domain.model.factory.PlaceHolderImageFactory
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndCircleCropImageProcessingRequestFactory
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndSquareCropImageProcessingRequestFactory
import de.bravivan.imageloading.domain.processing.factory.CenterCropRoundedCornersImageProcessingRequestFactoryProvider
import de.bravivan.imageloading.view.RemoteImageView

class RemoteImageLoader(
    private val errorImageFactory: ErrorImageFactory,
    private val imageFromDataLoader: ImageFromDataLoader,
    private val centerCropAndCircleCropImageProcessingRequestFactory: CenterCropAndCircleCropImageProcessingRequestFactory,
    private val centerCropAndSquareCropImageProcessingRequestFactory: CenterCropAndSquareCropImageProcessingRequestFactory,
    private val centerCropRoundedCornersImageProcessingRequestFactoryProvider: CenterCropRoundedCornersImageProcessingRequestFactoryProvider,
    private val placeHolderImageFactory: PlaceHolderImageFactory
) {

    /**
     * Circle loads get firstResId and the other built-in loads get secondResId;
     * loadImageWithPlaceholder does not go through this choice.
     */
    private fun placeholderResId(loadCircle: Boolean) =
        if (loadCircle) ResourceIds.firstResId else ResourceIds.secondResId

    fun loadRoundedCornersImage(
        imageView: RemoteImageView,
        imageURL: String?,
        cornerRadius: Float
    ) {
        // The provider is queried with cornerRadius on every call, so each load can use its own
        // radius.
        val resId = placeholderResId(false)
        imageFromDataLoader.loadIntoImageView(
            imageURL,
            imageView,
            placeholder = PlaceholderImage.ResId(resId),
            errorImage = ErrorImage.ResId(resId),
            imageProcessingRequestFactory = centerCropRoundedCornersImageProcessingRequestFactoryProvider.get(cornerRadius)
        )
    }

    /**
     * Loads the image as it is, without a crop, with the rounded placeholder that every load other
     * than a circle one gets; a null URL shows the placeholder.
     */
    fun loadImage(imageView: RemoteImageView, imageURL: String?) {
        val resId = placeholderResId(false)
        imageFromDataLoader.loadIntoImageView(
            imageURL,
            imageView,
            placeholder = PlaceholderImage.ResId(resId),
            errorImage = ErrorImage.ResId(resId)
        )
    }

    /**
     * Uses placeholderResId(true), the only caller that does, so circle loads are the only ones to
     * show firstResId.
     */
    fun loadCircleImage(imageView: RemoteImageView, imageURL: String?) {
        val resId = placeholderResId(true)
        imageFromDataLoader.loadIntoImageView(
            imageURL,
            imageView,
            placeholder = PlaceholderImage.ResId(resId),
            errorImage = ErrorImage.ResId(resId),
            imageProcessingRequestFactory = centerCropAndCircleCropImageProcessingRequestFactory
        )
    }

    /**
     * Uses the caller's resource id for both states, built through the injected factories rather
     * than wrapped in ResId as the other methods do, and still applies the circle crop.
     */
    fun loadImageWithPlaceholder(
        imageView: RemoteImageView,
        imageURL: String?,
        placeholderResId: Int
    ) {
        imageFromDataLoader.loadIntoImageView(
            imageURL,
            imageView,
            placeholder = placeHolderImageFactory.create(placeholderResId),
            errorImage = errorImageFactory.create(placeholderResId),
            imageProcessingRequestFactory = centerCropAndCircleCropImageProcessingRequestFactory
        )
    }
}
