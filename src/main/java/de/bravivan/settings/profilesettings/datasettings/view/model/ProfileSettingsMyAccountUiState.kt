/*
 * Models which account details to show as one of four cases; each case overrides only the fields
 * it carries, so the shared getters return null for the rest.
 */
package de.bravivan.settings.profilesettings.datasettings.view.model

sealed interface ProfileSettingsMyAccountUiState {
    val profileId: String?
        get() = null

    val password: String?
        get() = null

    /**
     * Both getters return null here.
     */
    data object NotDisplayed : ProfileSettingsMyAccountUiState

    data class ServicePasswordOnly(
        override val password: String
    ) : ProfileSettingsMyAccountUiState

    data class ProfileIdOnly(
        override val profileId: String
    ) : ProfileSettingsMyAccountUiState

    data class ProfileIdAndServicePassword(
        override val profileId: String,
        override val password: String
    ) : ProfileSettingsMyAccountUiState
}
