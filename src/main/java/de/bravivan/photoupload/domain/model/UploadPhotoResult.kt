/*
 * Upload outcome: Success, or Error with a status code and an optional cause.
 */
package de.bravivan.photoupload.domain.model

sealed class UploadPhotoResult {
    object Success: UploadPhotoResult()
    data class Error(
        val statusCode: Int,
        val error: Throwable? = null
    ): UploadPhotoResult()
}
