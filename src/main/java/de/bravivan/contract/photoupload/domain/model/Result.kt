/*
 * Outcome of loading a bitmap. Success and ImageTooLarge both carry the bitmap, while
 * ImageLowResolution and Unknown carry nothing.
 */
package de.bravivan.contract.photoupload.domain.model

import android.graphics.Bitmap

sealed class Result {
    data class Success(val bitmap: Bitmap) : Result()
    sealed class Error {
        object ImageLowResolution : Result()
        data class ImageTooLarge(val bitmap: Bitmap) : Result()
        object Unknown : Result()
    }
}
