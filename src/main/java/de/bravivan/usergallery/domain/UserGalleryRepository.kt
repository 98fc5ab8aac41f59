/*
 * Domain contract for the gallery: list, delete by id and reorder by photo ids, each returning a
 * Result.
 */
package de.bravivan.usergallery.domain

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.Result

interface UserGalleryRepository {
    suspend fun getUserPhotos(): Result<List<UserPhoto>>
    suspend fun deleteUserPhoto(photoId: Int): Result<Unit>
    suspend fun orderUserPhotos(photoIds: List<Int>): Result<List<UserPhoto>>
}
