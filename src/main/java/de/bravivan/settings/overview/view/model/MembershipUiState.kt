/*
 * Two-state flag telling the settings screen whether the membership entry shows.
 */
package de.bravivan.settings.overview.view.model

sealed interface MembershipUiState {
    data object Displayed : MembershipUiState
    data object NotDisplayed : MembershipUiState
}
