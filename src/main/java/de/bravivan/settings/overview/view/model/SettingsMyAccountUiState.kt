/*
 * Models which account details the settings screen shows; each variant overrides only the getters
 * it has data for and leaves the others at the interface default.
 */
package de.bravivan.settings.overview.view.model

sealed interface SettingsMyAccountUiState {
    /**
     * Both getters default to null, so NotDisplayed yields null for each of them.
     */
    val profileId: String?
        get() = null
    val servicePassword: String?
        get() = null

    object NotDisplayed : SettingsMyAccountUiState

    data class ProfileIdAndServicePassword(val id: String, val password: String) : SettingsMyAccountUiState {
        override val profileId: String
            get() = id
        override val servicePassword: String
            get() = password
    }

    /**
     * servicePassword stays at the inherited null here.
     */
    data class ProfileIdOnly(val id: String) : SettingsMyAccountUiState {
        override val profileId: String
            get() = id
    }

    /**
     * profileId stays at the inherited null here.
     */
    data class ServicePasswordOnly(val password: String) : SettingsMyAccountUiState {
        override val servicePassword: String
            get() = password
    }
}
