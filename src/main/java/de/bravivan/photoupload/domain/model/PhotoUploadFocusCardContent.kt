/*
 * Carries focus card text, an optional bitmap and an upload-ready flag, false by default.
 */
package de.bravivan.photoupload.domain.model

import android.graphics.Bitmap

data class PhotoUploadFocusCardContent(
    val name: String,
    val age: String,
    val occupation: String,
    val image: Bitmap? = null,
    val isImageReadyForUpload: Boolean = false
)
