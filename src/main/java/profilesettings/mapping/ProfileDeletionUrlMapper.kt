/*
 * Wraps a deletion URL string in ProfileDeletionUrl, turning null into an empty string.
 */
package profilesettings.mapping

import app.mapping.Mapper
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl

class ProfileDeletionUrlMapper : Mapper<String?, ProfileDeletionUrl> {
    override fun map(from: String?): ProfileDeletionUrl = ProfileDeletionUrl(from.orEmpty())
}
