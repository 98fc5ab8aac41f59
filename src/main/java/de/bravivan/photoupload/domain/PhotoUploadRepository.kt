/*
 * Abstracts the data source that supplies focus card content and accepts photo uploads; both
 * operations suspend, so callers must run inside a coroutine.
 */
package de.bravivan.photoupload.domain

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent
import java.io.InputStream

interface PhotoUploadRepository {
    suspend fun getFocusCardContent(): PhotoUploadFocusCardContent

    suspend fun uploadPhoto(
        source: PhotoUploadSource, userId: String, uploadToken: String?, stream: InputStream
    ): UploadPhotoResult
}
