/*
 * Builds the domain ProfileSettings from a ProfileSettingsResponse. User gender and search genders
 * are passed through unchanged, while the deletion status and deletion URL go through the two
 * injected mappers.
 */
package profilesettings.mapping

import app.mapping.Mapper
import de.bravivan.settings.profilesettings.datasettings.data.model.ProfileSettingsResponse
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus

class ProfileSettingsMapper(
    private val stringToSelfDeletionStatusMapper: Mapper<String, SelfDeletionStatus>,
    private val profileDeletionUrlStringToProfileDeletionUrlMapper: Mapper<String?, ProfileDeletionUrl>,
) : Mapper<ProfileSettingsResponse, ProfileSettings> {

    override fun map(from: ProfileSettingsResponse) = with(from) {
        // Inside with(from), the explicit from. prefix on the first two fields and the bare names
        // on the last two read the same response object.
        ProfileSettings(
            userGender = from.userGender,
            searchGenders = from.searchGenders,
            selfDeletionStatus = stringToSelfDeletionStatusMapper.map(selfDeletionStatus),
            profileDeletionUrl = profileDeletionUrlStringToProfileDeletionUrlMapper.map(profileDeletionUrl),
        )
    }
}
