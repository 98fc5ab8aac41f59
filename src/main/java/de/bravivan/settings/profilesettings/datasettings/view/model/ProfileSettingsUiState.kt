package de.bravivan.settings.profilesettings.datasettings.view.model

/**
 * Snapshot of the settings screen: a loading flag, the account section, two visibility flags and
 * two display texts.
 */
data class ProfileSettingsUiState(
    val isLoading: Boolean,
    val myAccountUiState: ProfileSettingsMyAccountUiState,
    val isDeleteMyAccountVisible: Boolean,
    val isGenderSettingOptionVisible: Boolean,
    val myGenderText: String,
    val myEssexText: String
)
