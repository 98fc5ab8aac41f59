/*
 * Lists the events the search-gender screen sends. Only OnSearchGenderSelected carries data, the
 * chosen Gender. The other cases are data objects without fields.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view.model

import de.bravivan.diversity.contract.domain.model.Gender

sealed interface RegistrationSelectSearchGenderUiEvent {
    data object OnNextButtonClicked : RegistrationSelectSearchGenderUiEvent
    data class OnSearchGenderSelected(val gender: Gender) : RegistrationSelectSearchGenderUiEvent
    data object OnViewCreated : RegistrationSelectSearchGenderUiEvent
    data object OnErrorDialogCloseClicked : RegistrationSelectSearchGenderUiEvent
    data object OnBackNavigate : RegistrationSelectSearchGenderUiEvent
    data object OnAnimationFinished : RegistrationSelectSearchGenderUiEvent
}
