/*
 * Outcome of loading a photo: a scaled bitmap or an error case, where ImageTooLarge still carries
 * the scaled bitmap.
 */
package de.bravivan.photoupload.domain.model

import android.graphics.Bitmap

sealed class Result{
    data class Success(val bitmap: Bitmap): Result()
    sealed class Error {
        data class ImageTooLarge(val bitmap: Bitmap) : Result()
        object ImageLowResolution : Result()
        object Unknown : Result()
    }
}
