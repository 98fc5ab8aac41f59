/*
 * Maps a PhotoResponse to a Photo, filling absent fields with defaults.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.core.data.model.PhotoResponse
import de.bravivan.dorsano.core.domain.model.Photo

class PhotoResponseMapper : Mapper<PhotoResponse, Photo> {

    /**
     * A null id becomes 0, a null description becomes an empty string, and a null status becomes
     * defaultApprovalStatus.
     */
    override fun map(from: PhotoResponse): Photo = Photo(
        id = from.id ?: 0,
        url = from.url,
        description = from.description.orEmpty(),
        approvalStatus = from.approvalStatus ?: defaultApprovalStatus
    )
}
