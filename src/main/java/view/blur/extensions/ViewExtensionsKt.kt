/*
 * Top-level helpers that toggle blur on a text view or replace the left or right padding with a
 * dimension resource while keeping the other sides. Pixel values are truncated, so 12.7 becomes
 * 12.
 */
@file:JvmName("ViewExtensionsKt")

package view.blur.extensions

import android.view.View
import de.bravivan.ui.blur.BlurrableTextView

fun applyBlur(blurrableTextView: BlurrableTextView, isBlurred: Boolean) = blurrableTextView.setBlurEnabled(isBlurred)

fun setPaddingStart(view: View, startDimen: Int) {
    val startOffset = view.resources.getDimension(startDimen).toInt()
    view.setPadding(startOffset, view.paddingTop, view.paddingRight, view.paddingBottom)
}

fun setPaddingEnd(view: View, endDimen: Int) {
    val endOffset = view.resources.getDimension(endDimen).toInt()
    view.setPadding(view.paddingLeft, view.paddingTop, endOffset, view.paddingBottom)
}
