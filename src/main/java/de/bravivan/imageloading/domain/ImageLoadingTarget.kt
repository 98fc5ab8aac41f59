/*
 * Callbacks a load reports to when no image view receives it.
 */
package de.bravivan.imageloading.domain

import android.graphics.Bitmap

interface ImageLoadingTarget {
    fun onBitmapLoaded(bitmap: Bitmap)
    fun onBitmapFailed(bitmap: Bitmap?)
    fun onPrepareLoad(bitmap: Bitmap?)
}
