/*
 * Creates RemoteImage values with caching on unless told otherwise; unlike the constructor, it
 * gives the URL no default.
 */
package de.bravivan.imageloading.domain.model.factory

import androidx.annotation.DrawableRes
import de.bravivan.imageloading.domain.model.RemoteImage

class RemoteImageFactory {
    fun create(
        imageUrl: String,
        @DrawableRes fallbackResourceId: Int,
        shouldCache: Boolean = true
    ) = RemoteImage(imageUrl, fallbackResourceId, shouldCache)
}
