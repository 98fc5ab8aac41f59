/*
 * Defines the events the free-text profile editor can emit; UpdateAnswer carries the entered text.
 */
package de.bravivan.messenger.app.profile.editable.view.model.uievents

sealed interface EditProfileFreeTextUiEvent {
    data class UpdateAnswer(
        val input: String,
    ) : EditProfileFreeTextUiEvent
}
