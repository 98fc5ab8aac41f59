/*
 * Events sent from the search-gender screen, covering view creation, gender choice, the next and
 * back buttons, closing the error dialog and the end of the animation.
 */
package de.bravivan.authentication.registration.searchgender.view.model

import de.bravivan.diversity.contract.domain.model.Gender

sealed interface RegistrationSelectSearchGenderUiEvent {

    data object OnViewCreated : RegistrationSelectSearchGenderUiEvent

    data object OnErrorDialogCloseClicked : RegistrationSelectSearchGenderUiEvent

    data object OnBackNavigate : RegistrationSelectSearchGenderUiEvent
    data object OnNextButtonClicked : RegistrationSelectSearchGenderUiEvent

    data class OnSearchGenderSelected(val gender: Gender) : RegistrationSelectSearchGenderUiEvent

    data object OnAnimationFinished : RegistrationSelectSearchGenderUiEvent
}
