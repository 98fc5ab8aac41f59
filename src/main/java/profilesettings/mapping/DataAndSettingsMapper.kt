/*
 * Turns a data-layer DataAndSettingsResponse into the domain DataAndSettings. The search gender
 * and each selectable search gender go through one injected gender mapper. The deletion status and
 * deletion URL each go through their own injected mapper. User data is converted by a private
 * helper. map is the only public entry point, and no state is kept between calls.
 */
package profilesettings.mapping

import app.mapping.Mapper
import de.bravivan.settings.profilesettings.datasettings.data.model.DataAndSettingsResponse
import de.bravivan.settings.profilesettings.datasettings.data.model.UserDataResponse
import de.bravivan.settings.profilesettings.datasettings.domain.mapper.SearchGenderToEssexMapper
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl
import de.bravivan.settings.profilesettings.datasettings.domain.models.SelfDeletionStatus
import de.bravivan.settings.profilesettings.datasettings.domain.models.UserData

class DataAndSettingsMapper(
    private val searchGenderToEssexMapper: SearchGenderToEssexMapper,
    private val stringToSelfDeletionStatusMapper: Mapper<String, SelfDeletionStatus>,
    private val profileDeletionUrlStringToProfileDeletionUrlMapper: Mapper<String?, ProfileDeletionUrl>,
) : Mapper<DataAndSettingsResponse, DataAndSettings> {

    override fun map(from: DataAndSettingsResponse) = with(from) {
        DataAndSettings(
            essex = searchGenderToEssexMapper.map(searchGender),
            selectableEssexes = selectableSearchGender.map {
                // Each selectable search gender is mapped on its own, so the result keeps the
                // order and length of the response list, duplicates included.
                searchGenderToEssexMapper.map(it)
            },
            userData = mapUserData(userData),
            selfDeletionStatus = stringToSelfDeletionStatusMapper.map(selfDeletionStatus),
            profileDeletionUrl = profileDeletionUrlStringToProfileDeletionUrlMapper.map(profileDeletionUrl),
        )
    }

    private fun mapUserData(userDataResponse: UserDataResponse?): UserData? = userDataResponse?.let {
        // A missing user data block stays null, while a null password inside a present block
        // becomes an empty string.
        UserData(servicePassword = it.servicePassword.orEmpty())
    }
}
