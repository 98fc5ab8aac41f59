/*
 * Picker screen state: the list of about-me items offered for selection.
 */
package de.bravivan.dorsano.edit.aboutme.picker.view.model

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

data class ProfileQuestionPickerUiState(val openQuestions: List<EditableAboutMe>)
