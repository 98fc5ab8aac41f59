/*
 * Parameterless singleton carrying only the Firebase event name for an illegal WebView state.
 */
package de.bravivan.questionnaire.survey.domain.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

internal data object QuestionnaireWebViewIllegalStateTrackingEvent : FirebaseEvent {
    override val firebaseEventName: String = "questionnaire_webViewIllegalState"
}
