/*
 * Outcome of a reauthentication attempt: either success, or an error that carries an integer
 * status code.
 */
package de.bravivan.questionnaire.survey.domain.auth

sealed class QuestionnaireReauthenticationResult {
    data object ReauthenticationSuccessful : QuestionnaireReauthenticationResult()
    data class ReauthenticationError(val statusCode: Int) : QuestionnaireReauthenticationResult()
}
