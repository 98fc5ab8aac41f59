/*
 * Events from the about-me freetext editor: a text edit carrying the new input, or a save request.
 */
package de.bravivan.dorsano.edit.aboutme.view.model

sealed interface EditProfileAboutMeFreetextUiEvent {
    data class UpdateAnswer(val input: String) : EditProfileAboutMeFreetextUiEvent

    data object SaveAboutMeAnswer : EditProfileAboutMeFreetextUiEvent
}
