/*
 * User actions on the question picker screen: choose an about-me item to edit as free text, or
 * close.
 */
package de.bravivan.dorsano.edit.aboutme.picker.view.model

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

sealed interface ProfileQuestionPickerUiEvent {
    data class OpenQuestionFreetextEditor(val item: EditableAboutMe) : ProfileQuestionPickerUiEvent

    data object Close : ProfileQuestionPickerUiEvent
}
