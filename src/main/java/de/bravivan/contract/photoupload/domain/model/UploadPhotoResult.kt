/*
 * Outcome of a photo upload; an Error carries a status code and an optional cause.
 */
package de.bravivan.contract.photoupload.domain.model

sealed class UploadPhotoResult {
    object Success : UploadPhotoResult()
    data class Error(val statusCode: Int, val error: Throwable? = null) : UploadPhotoResult()
}
