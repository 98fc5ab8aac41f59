/*
 * Abstracts a suspending reauthentication step that returns success or an error status code.
 */
package de.bravivan.questionnaire.survey.domain.auth

interface QuestionnaireReauthenticator {
    suspend fun reauthenticate(): QuestionnaireReauthenticationResult
}
