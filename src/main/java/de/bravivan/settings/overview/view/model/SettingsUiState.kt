/*
 * Screen state: loading first, then content carrying the membership visibility.
 */
package de.bravivan.settings.overview.view.model

sealed interface SettingsUiState {
    data object Loading : SettingsUiState
    data class Content(val membershipUiState: MembershipUiState) : SettingsUiState
}
