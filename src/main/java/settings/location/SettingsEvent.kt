/*
 * Closed set of one-shot commands from the location settings screen to a SettingsEventHandler;
 * only NavigateUp and ShowValidationFailedDialog carry data.
 */
package settings.location

import de.bravivan.searchsettings.core.domain.model.ValdeTo

sealed class SettingsEvent {
    data class NavigateUp(val valdeTo: ValdeTo?) : SettingsEvent()
    data object OpenPaywall : SettingsEvent()
    data class ShowValidationFailedDialog(val errorMessage: String) : SettingsEvent()
    data object OpenAppDetailsSettings : SettingsEvent()
    data object ShowAppUpdateDialog : SettingsEvent()
    data object ShowUpgradeSubscriptionDialog : SettingsEvent()
}
