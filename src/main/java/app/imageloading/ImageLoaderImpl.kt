/*
 * Delegates bitmap loading to the wrapped data loader with ErrorImage.None, returning whatever
 * bitmap or null it gives.
 */
package app.imageloading

import android.graphics.Bitmap
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader

class ImageLoaderImpl(
    private val realLoader: ImageFromDataLoader,
    ): ImageLoader2 {
    override suspend fun load(url: String): Bitmap? {
        return realLoader.load(url, ErrorImage.None)
    }
}
