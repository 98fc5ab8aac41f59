/*
 * Builds placeholder images from a resource id, where a null or 0 id gives None, or from a given
 * Drawable, which is always wrapped.
 */
package de.bravivan.imageloading.domain.model.factory

import android.graphics.drawable.Drawable
import de.bravivan.imageloading.domain.PlaceholderImage

class PlaceHolderImageFactory {
    fun create(resId: Int?): PlaceholderImage = resId?.takeIf { it != 0 }?.let { PlaceholderImage.ResId(it) }
        ?: PlaceholderImage.None

    fun create(drawable: Drawable): PlaceholderImage = PlaceholderImage.ImageDrawable(drawable)
}
