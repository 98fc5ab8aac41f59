/*
 * Maps a drawable resource id to an error image, and a null or 0 id to None.
 */
package de.bravivan.imageloading.domain.model.factory

import de.bravivan.imageloading.domain.ErrorImage

class ErrorImageFactory {
    fun create(resId: Int?): ErrorImage = resId?.takeIf { it != 0 }?.let { ErrorImage.ResId(it) }
        ?: ErrorImage.None
}
