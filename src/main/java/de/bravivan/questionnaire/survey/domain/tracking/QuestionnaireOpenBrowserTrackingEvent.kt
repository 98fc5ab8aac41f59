/*
 * Parameterless singleton carrying only the Firebase event name for the browser-open event.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

internal data object QuestionnaireOpenBrowserTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "questionnaire_openBrowser"
}
