/*
 * Navigation targets the question picker can emit: open the freetext editor for one chosen
 * about-me item, or close.
 */
package de.bravivan.dorsano.edit.aboutme.picker.view.model

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

sealed class ProfileQuestionPickerNavigationEvent {
    data class OpenProfileQuestionFreetextEditor(val item: EditableAboutMe) : ProfileQuestionPickerNavigationEvent()

    data object Close : ProfileQuestionPickerNavigationEvent()
}
