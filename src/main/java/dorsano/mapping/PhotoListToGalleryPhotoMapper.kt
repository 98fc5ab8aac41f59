/*
 * Turns a list of domain photos into gallery photos, one per photo in the same order. It copies
 * url, id and description and carries the approval status over by its enum constant name.
 */
package dorsano.mapping

import app.mapping.Mapper
import de.bravivan.contract.usergallery.view.model.GalleryPhoto
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.domain.model.Photo

class PhotoListToGalleryPhotoMapper : Mapper<List<Photo>, List<GalleryPhoto>> {
    override fun map(from: List<Photo>) =
        from.map {
            GalleryPhoto(
                url = it.url,
                id = it.id,
                description = it.description,
                // Missing or unknown statuses fall back to NO_ENTRY
                approvalStatus = it.approvalStatus
                    ?.let {
                        try {
                            // Lookup goes by constant name, so a status named REJECTED becomes
                            // ApprovalStatus.REJECTED; a name with no matching constant throws
                            // IllegalArgumentException, which is caught below.
                            ApprovalStatus.valueOf(it.name)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: ApprovalStatus.NO_ENTRY
            )
        }
}
