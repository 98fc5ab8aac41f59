/*
 * Converts one API photo entry into a gallery picture. The id and URL are copied as they are, and
 * a null description becomes an empty string.
 */
package de.bravivan.messenger.gallery.domain.mapper

import de.bravivan.messenger.gallery.domain.model.MatchPicture
import de.bravivan.messenger.matchprofile.data.model.PhotoResponse
import app.mapping.Mapper

class PhotoResponseToMatchPictureMapper : Mapper<PhotoResponse, MatchPicture> {
    override fun map(from: PhotoResponse): MatchPicture {
        return MatchPicture(
            id = from.id,
            url = from.url,
            description = from.description ?: "",
        )
    }
}
