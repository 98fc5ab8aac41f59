/*
 * Describes what a request shows on failure: nothing, a resource id, or a drawable.
 */
package de.bravivan.imageloading.domain

import android.graphics.drawable.Drawable

sealed class ErrorImage {
    object None : ErrorImage()

    data class ResId(
        val resId: Int
    ) : ErrorImage()

    data class ImageDrawable(
        val drawable: Drawable
    ) : ErrorImage()
}
