/*
 * Lists every action or lifecycle signal the profile settings screen can send. Events that need
 * data carry the values to act on, while the data objects carry nothing and only name the action.
 */
package de.bravivan.settings.profilesettings.datasettings.view.model

import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.searchgender.view.model.SearchGenderBundle

sealed interface ProfileSettingsUiEvent {
    data object OnCreate : ProfileSettingsUiEvent
    /**
     * Holds the password and the text for the clipboard as separate fields.
     */
    data class OnPasswordClicked(val password: String, val clipboardText: String) : ProfileSettingsUiEvent
    data class OnProfileIdClicked(val profileId: String, val clipboardText: String) : ProfileSettingsUiEvent
    /**
     * The bundle may be null.
     */
    data class UpdateSearchGender(val searchGenderBundle: SearchGenderBundle?) : ProfileSettingsUiEvent
    /**
     * The gender is required, while the QuameTra value may be null.
     */
    data class UpdateMyGender(val myGender: Gender, val myQuameTra: QuameTra?) : ProfileSettingsUiEvent
    data class UpdateEssex(val essex: Essex) : ProfileSettingsUiEvent
    data object OnMyGenderClicked : ProfileSettingsUiEvent
    data object OnMyEssexClicked : ProfileSettingsUiEvent
    data object OnDeleteAccountClicked : ProfileSettingsUiEvent
    data object NavigateUp : ProfileSettingsUiEvent
}
