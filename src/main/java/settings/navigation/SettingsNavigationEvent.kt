/*
 * Requests the settings screen can raise, each case carrying only what its destination needs.
 * SettingsNavigator turns them into navigation, dialogs or a browser launch.
 */
package settings.navigation

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileDeletionUrl

sealed interface SettingsNavigationEvent {
    /**
     * The selected value and the selectable choices are handed to the selection destination.
     */
    data class OpenEssexSetting(
        val selectedEssex: Essex,
        val selectableEssexes: List<Essex>
    ) : SettingsNavigationEvent
    data class OpenSafeEssexFailedDialog(
        val reason: String
    ) : SettingsNavigationEvent
    data object OpenMyUserGenderSetting: SettingsNavigationEvent
    data object OpenSearchGender: SettingsNavigationEvent
    data class OpenSelfDeletion(val profileDeletionUrl: ProfileDeletionUrl): SettingsNavigationEvent
    data object OpenGenericErrorDialog : SettingsNavigationEvent
    data object NavigateUp: SettingsNavigationEvent
}
