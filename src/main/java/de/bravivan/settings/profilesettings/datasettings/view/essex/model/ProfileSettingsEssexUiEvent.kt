/*
 * Events the screen sends to the view model: choosing a value, leaving the screen, or recording a
 * screen view.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex.model

import de.bravivan.contract.user.domain.model.Essex

sealed interface ProfileSettingsEssexUiEvent {
    data class UpdateSelectedEssex(val essex: Essex) : ProfileSettingsEssexUiEvent

    data object NavigateUp : ProfileSettingsEssexUiEvent

    data object TrackScreenView : ProfileSettingsEssexUiEvent
}
