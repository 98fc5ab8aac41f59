/*
 * Describes what a request shows while loading: nothing, a resource id, or a drawable.
 */
package de.bravivan.imageloading.domain

import android.graphics.drawable.Drawable

sealed class PlaceholderImage {

    object None : PlaceholderImage()

    data class ResId(val resId: Int) : PlaceholderImage()

    data class ImageDrawable(val drawable: Drawable) : PlaceholderImage()
}
