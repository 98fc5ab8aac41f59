/*
 * Builds the header's GalleryImage from a Photo, copying url and description and leaving the id
 * out.
 */
package dorsano.mapping

import app.mapping.Mapper
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.domain.model.Photo
import dorsano.header.state.GalleryImage
import dorsano.header.state.ProfilePhotoReviewTagUiState

internal class PhotoToProfilePhotoMapper(
    private val photoApprovalStatusToProfilePhotoReviewTagUiStateMapper: Mapper<ApprovalStatus?, ProfilePhotoReviewTagUiState>
) : Mapper<Photo, GalleryImage> {
    override fun map(from: Photo): GalleryImage {
        // The injected mapper alone decides the tag state, so tag rules can change without
        // touching this class; a null status is handed to it as is.
        val status = photoApprovalStatusToProfilePhotoReviewTagUiStateMapper.map(from.approvalStatus)
        return GalleryImage(
            url = from.url,
            description = from.description,
            status = status
        )
    }
}
