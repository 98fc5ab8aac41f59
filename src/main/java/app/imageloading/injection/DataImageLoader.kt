/*
 * Implements ImageLoader2 by forwarding each URL to ImageFromDataLoader.load, always passing
 * ErrorImage.None.
 */
package app.imageloading.injection

import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader

class DataImageLoader(private val imageFrom: ImageFromDataLoader) : ImageLoader2 {

    override suspend fun load(url: String) {
        imageFrom.load(url, ErrorImage.None)
    }
}
