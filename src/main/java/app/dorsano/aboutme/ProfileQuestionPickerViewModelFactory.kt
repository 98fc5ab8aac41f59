/*
 * Creates the concrete picker view model from the list of questions to show.
 */
package app.dorsano.aboutme

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

interface ProfileQuestionPickerViewModelFactory {
    fun create(profileQuestions: List<EditableAboutMe>): ProfileQuestionPickerViewModelImpl
}
