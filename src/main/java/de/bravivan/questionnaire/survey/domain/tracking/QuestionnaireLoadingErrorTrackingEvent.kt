/*
 * Parameterless singleton carrying only the Firebase event name for questionnaire loading errors.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

internal data object QuestionnaireLoadingErrorTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "questionnaire_loadingError"
}
