/*
 * Closed set of events the search-gender screen sends: picking a gender carries that Gender, while
 * the next-button click carries no data.
 */
package de.bravivan.messenger.app.login.registration.searchgender.domain.model

import de.bravivan.diversity.contract.domain.model.Gender

sealed class RegistrationSelectSearchGenderUiEvent {
    data class OnSearchGenderSelected(val gender: Gender) : RegistrationSelectSearchGenderUiEvent()
    object OnNextButtonCLicked : RegistrationSelectSearchGenderUiEvent()
}
