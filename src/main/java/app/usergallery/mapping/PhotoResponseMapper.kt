/*
 * Converts a photo response into the domain user photo, replacing a missing id with 0 and a
 * missing description with empty text.
 */
package app.usergallery.mapping

import app.mapping.Mapper
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.model.UserPhotoImpl
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.usergallery.data.model.PhotoResponse

class PhotoResponseMapper : Mapper<PhotoResponse, UserPhoto> {

    override fun map(from: PhotoResponse): UserPhoto = UserPhotoImpl(
        id = from.id ?: 0,
        description = from.description.orEmpty(),
        url = from.url,
        approvalStatus = runCatching {
            // A null or unknown status name makes valueOf throw, and runCatching turns that into
            // NO_ENTRY.
            ApprovalStatus.valueOf(from.approvalStatus ?: "")
        }.getOrDefault(ApprovalStatus.NO_ENTRY)
    )
}
