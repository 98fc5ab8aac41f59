/*
 * Reauthenticates for the questionnaire by fetching a login result and mapping it to a
 * QuestionnaireReauthenticationResult. Success and error each send one tracking event, and errors
 * with a non-zero HTTP code are also logged as exceptions.
 */
package app.questionnaire.auth

import app.flow.ControlFlows
import auth.session.LoginResultProvider
import crash.reporting.Logger
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticationResult
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator
import de.bravivan.tracking.core.model.TrackingEvent
import kotlinx.coroutines.withContext
import tracking.TrackingDispatcher

class QuestionnaireReauthenticatorImpl(
    private val authenticationService: LoginResultProvider,
    private val crashManager: Logger,
    private val trackingService: TrackingDispatcher,
    private val dispatcherProvider: ControlFlows
) : QuestionnaireReauthenticator {

    /**
     * The whole lookup, including tracking and logging, runs in the context returned by
     * errorFlow(), and the value of the when expression is the returned result.
     */
    override suspend fun reauthenticate() = withContext(dispatcherProvider.errorFlow()) {
        when (val result = authenticationService.getLoginResult()) {
            is LoginResult.Success -> {
                trackSuccess()
                QuestionnaireReauthenticationResult.ReauthenticationSuccessful
            }

            is LoginResult.Error -> {
                logAndTrackError(result)
                // The HTTP code is passed through unchanged, so an error with code 0 is still
                // tracked and returned as ReauthenticationError(0), only without the crash log.
                QuestionnaireReauthenticationResult.ReauthenticationError(result.httpCode)
            }

            else -> {
                // Any other result is reported as unauthorized
                QuestionnaireReauthenticationResult.ReauthenticationError(401)
            }
        }
    }

    private fun logAndTrackError(error: LoginResult.Error) {
        // Only errors that carry an HTTP status are sent to the crash reporter
        if (error.httpCode != 0) {
            crashManager.logException(error.error)
        }
        trackingService.trackEvent(TrackingEvent.QUESTIONNAIRE_REAUTHENTICATION_ERROR)
    }

    private fun trackSuccess() {
        trackingService.trackEvent(TrackingEvent.QUESTIONNAIRE_REAUTHENTICATION_SUCCESS)
    }
}
