/*
 * Supplies a QuestionnaireReauthenticator by constructing QuestionnaireReauthenticatorImpl from a
 * login result provider, a logger, a tracking dispatcher and control flows. The factory is the
 * interface's companion and is marked JvmStatic, so Java callers can call it as a static method on
 * ReauthenticatorModule. The arguments are passed by position, so their order must match the
 * implementation's constructor.
 */
package app.providers.questionnaire

import auth.session.LoginResultProvider
import app.flow.ControlFlows
import crash.reporting.Logger
import de.bravivan.questionnaire.survey.domain.auth.QuestionnaireReauthenticator
import app.questionnaire.auth.QuestionnaireReauthenticatorImpl
import tracking.TrackingDispatcher

interface ReauthenticatorModule {
    companion object ReauthenticatorFactory {
        @JvmStatic
        fun createReauthenticator(
            authenticationService: LoginResultProvider,
            crashManager: Logger,
            trackingService: TrackingDispatcher,
            dispatcherProvider: ControlFlows,
        ): QuestionnaireReauthenticator =
            QuestionnaireReauthenticatorImpl(
                authenticationService,
                crashManager,
                trackingService,
                dispatcherProvider,
            )
    }
}
