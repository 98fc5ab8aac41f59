package settings.profile.mapper

import de.bravivan.settings.profilesettings.datasettings.view.model.ProfileSettingsMyAccountUiState

/**
 * Chooses which account fields the profile settings show: a missing or blank password or chiffre
 * is left out, and with neither the section is not displayed.
 */
class ProfileSettingsMyAccountUiStateMapper {
    fun map(password: String?, userChiffre: String?): ProfileSettingsMyAccountUiState {
        // Blank counts as missing: a password of "  " is treated like null.
        val servicePassword = password?.takeIf { it.isNotBlank() }
        val profileId = userChiffre?.takeIf { it.isNotBlank() }
        // Both-present is checked first, or a single-field case would win. E.g. ("pw", "abc")
        // gives ProfileIdAndServicePassword, ("pw", null) gives ServicePasswordOnly, and (" ", "")
        // gives NotDisplayed.
        return when {
            profileId != null && servicePassword != null ->
                ProfileSettingsMyAccountUiState.ProfileIdAndServicePassword(profileId = profileId, password = servicePassword)
            profileId != null -> ProfileSettingsMyAccountUiState.ProfileIdOnly(profileId = profileId)
            servicePassword != null -> ProfileSettingsMyAccountUiState.ServicePasswordOnly(password = servicePassword)
            else -> ProfileSettingsMyAccountUiState.NotDisplayed
        }
    }
}
