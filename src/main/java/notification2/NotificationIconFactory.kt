/*
 * Builds notification icons from an image URL. Both public methods load the same center-cropped,
 * circle-cropped bitmap through ImageFromDataLoader, with an error image resource as the fallback.
 * They wrap it as either a plain or an adaptive IconCompat. A null bitmap gives a null icon.
 */
package notification2

import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat
import app.resources5.ResourceIds
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.processing.factory.CenterCropAndCircleCropImageProcessingRequestFactory

class NotificationIconFactory(
    private val imageFromDataLoader: ImageFromDataLoader
) {
    private suspend fun loadBitmap(imageUrl: String): Bitmap? {
        // The two trailing nulls are positional arguments after named ones, which Kotlin accepts
        // only when the named arguments sit in their declared positions.
        return imageFromDataLoader.load(
            imageUrl = imageUrl,
            errorImage = ErrorImage.ResId(ResourceIds.secondary),
            imageProcessingRequestFactory = CenterCropAndCircleCropImageProcessingRequestFactory(),
            null,
            null
        )
    }

    suspend fun create(imageUrl: String): IconCompat? {
        val iconBitmap = loadBitmap(imageUrl) ?: return null
        return IconCompat.createWithBitmap(iconBitmap)
    }

    suspend fun createAdaptive(imageUrl: String): IconCompat? {
        val iconBitmap = loadBitmap(imageUrl) ?: return null
        return IconCompat.createWithAdaptiveBitmap(iconBitmap)
    }
}
