/*
 * Lists the user actions and lifecycle signals the gender selection screen can send, each as an
 * object or as a data class carrying its value.
 */
package de.bravivan.authentication.registration.mygender.view.model

import de.bravivan.diversity.contract.domain.model.Gender

sealed interface RegistrationSelectMyGenderUiEvent {
    data object Init : RegistrationSelectMyGenderUiEvent

    data class OnScrolledToTopEvent(val onTop: Boolean) : RegistrationSelectMyGenderUiEvent

    data class OnGenderSelected(val gender: Gender) : RegistrationSelectMyGenderUiEvent

    data object OnMoreAboutGenderClicked : RegistrationSelectMyGenderUiEvent

    /**
     * Carries the requested value, so the receiver can set the state directly instead of flipping
     * it.
     */
    data class OnShowGenderInProfileClicked(val shouldShowGenderInProfile: Boolean) : RegistrationSelectMyGenderUiEvent

    data object OnNextButtonClicked : RegistrationSelectMyGenderUiEvent

    data object OnAnimationFinished : RegistrationSelectMyGenderUiEvent

    data object OnViewCreated : RegistrationSelectMyGenderUiEvent

    data object OnNavigateBack : RegistrationSelectMyGenderUiEvent
}
