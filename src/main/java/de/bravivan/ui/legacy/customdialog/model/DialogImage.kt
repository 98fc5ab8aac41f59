/*
 * Sealed type: an image is either a URL string or a ready Drawable.
 */
package de.bravivan.ui.legacy.customdialog.model

import android.graphics.drawable.Drawable

sealed class DialogImage {
    class ImageUrl(val url: String) : DialogImage()
    class ImageDrawable(val drawable: Drawable) : DialogImage()
}
