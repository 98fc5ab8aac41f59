/*
 * Wraps the open profile questions as one Serializable navigation argument.
 */
package de.bravivan.dorsano.contract.view.model

import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import java.io.Serializable

data class ProfileQuestionPickerNavigationArgs(
    val openQuestions: List<EditableAboutMe>
) : Serializable
