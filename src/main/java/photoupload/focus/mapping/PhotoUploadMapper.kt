/*
 * Maps user personal data to focus card text, using an empty string for any missing field. Age is
 * converted to text, so 27 becomes "27" and null becomes "".
 */
package photoupload.focus.mapping

import app.mapping.Mapper
import de.bravivan.photoupload.data.model.UserPersonalDataResponse
import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent

class PhotoUploadMapper : Mapper<UserPersonalDataResponse, PhotoUploadFocusCardContent> {
    override fun map(from: UserPersonalDataResponse): PhotoUploadFocusCardContent {
        return PhotoUploadFocusCardContent(
            name = from.displayName ?: "",
            age = from.age?.toString() ?: "",
            occupation = from.occupation ?: ""
        )
    }
}
