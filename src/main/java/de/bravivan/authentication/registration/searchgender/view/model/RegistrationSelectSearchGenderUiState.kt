/*
 * Immutable screen state holding the dialog, the gender options and the transition phase.
 */
package de.bravivan.authentication.registration.searchgender.view.model

import de.bravivan.diversity.contract.domain.model.Gender

data class RegistrationSelectSearchGenderUiState(
    val dialog: RegistrationSearchGenderDialog = RegistrationSearchGenderDialog.NoDialog,
    val searchGenders: Map<Gender, SearchGenderInformation>,
    val transitionState: TransitionState
) {
    /**
     * Computed once when the state is built: true if any entry is selected, and false for an empty
     * map.
     */
    val isSearchGenderSelected = searchGenders.entries.any { it.value.isSelected }
}
