/*
 * Holds the search-gender screen state as a Gender-keyed map of display text and selection flags.
 */
package de.bravivan.messenger.app.login.registration.searchgender.domain.model

import de.bravivan.diversity.contract.domain.model.Gender

data class RegistrationSelectSearchGenderUiState(
    val searchGenders: Map<Gender, SearchGenderInformation>
) {
    // Computed once when the state is created
    val isSearchGenderSelected: Boolean = searchGenders.entries.any { it.value.isSelected }
}
