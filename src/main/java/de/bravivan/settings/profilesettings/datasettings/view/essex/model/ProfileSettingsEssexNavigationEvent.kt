/*
 * Navigation request that leaves the Essex screen carrying the chosen value.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex.model

import de.bravivan.contract.user.domain.model.Essex

sealed interface ProfileSettingsEssexNavigationEvent {
    data class NavigateUp(val selectedEssex: Essex) : ProfileSettingsEssexNavigationEvent
}
