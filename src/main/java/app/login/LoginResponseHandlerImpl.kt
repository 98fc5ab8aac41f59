/*
 * Handles login results in two ways that share the same trackers, username store and
 * invalid-username rule. handle turns a LoginResult into a LoginProcessingResult and does only
 * tracking and storage, leaving the UI to the caller. handleResult acts on the UI itself: it shows
 * dialogs and toasts, starts the survey activity, and navigates through a LoginNavigator or
 * NavController. On success, both paths store the entered username, track email logins, and call
 * LoginSuccessTracker once before choosing between the survey and completion.
 */
package app.login

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import app.android.ext.NavigationHelper
import app.login.LoginProcessingResult.LoginAccountOutcome
import app.login.LoginProcessingResult.LoginProcessingOutcome
import navigation.factory.SurveyActivityIntentFactory
import app.toast.ToastFactory
import app.util.CommonUtils
import authentication.errordialog.AuthenticationErrorDialogFactory
import authentication.errordialog.DeviceVerificationBlockedHandler
import authentication.errordialog.LoginErrorTrackingEventFactory
import authentication.errordialog.LoginRequestEmailExtractor
import authentication.errordialog.ValueCompensationDialog
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.common.domain.tracking.DeviceVerificationBlockedTrackingEvent
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.tracking.core.model.TrackingEvent
import app.config.BuildConfigWrapper
import tracking.TrackingDispatcher

class LoginResponseHandlerImpl(
    private val authenticationErrorDialogFactory: AuthenticationErrorDialogFactory,
    private val buildConfigWrapper: BuildConfigWrapper,
    private val deviceVerificationBlockedLoginResponseHandler: DeviceVerificationBlockedHandler,
    private val storeLastUsername: StoreLastUsernameUseCase,
    private val loginErrorTrackingEventFactory: LoginErrorTrackingEventFactory,
    private val loginRequestToEnteredUsernameMapper: LoginRequestEmailExtractor,
    private val loginSuccessEventTracker: LoginSuccessTracker,
    private val surveyActivityIntentFactory: SurveyActivityIntentFactory,
    private val toastFactory: ToastFactory,
    private val trackingService: TrackingDispatcher,
    private val trackEventUseCase: TrackEventUseCase,
    private val unconfirmedValueCompensationLoginResponseHandler: ValueCompensationDialog,
    private val navigationActionProvider: NavigationActionProvider,
) : LoginResponseHandler {
    /**
     * The when has no else, so each LoginResult subtype must be listed. Pending, consent-denied,
     * GoogleSydeVel and value-compensation results are mapped with no side effects. Blocked,
     * Success and Error go through helpers that record tracking first.
     */
    override suspend fun handle(result: LoginResult): LoginProcessingResult {
        return when (result) {
            is LoginResult.SensitiveDataConsentDenied -> LoginProcessingOutcome.ProcessSensitiveDataConsentDenied(result)
            is LoginResult.Pending -> LoginProcessingOutcome.ProcessPendingLogin(result)
            is LoginResult.GoogleSydeVel -> LoginAccountOutcome.SydeVel(result.message)
            is LoginResult.ValueCompensationMustBeConfirmed -> LoginAccountOutcome.ValueCompensation
            is LoginResult.Blocked -> handleBlocked(result)
            is LoginResult.Success -> handleSuccessResponse(result)
            is LoginResult.Error -> handleError(result)
        }
    }

    /**
     * Tracking happens here, before returning, so the event is recorded whatever the caller does
     * with the outcome.
     */
    private fun handleBlocked(blocked: LoginResult.Blocked): LoginProcessingResult {
        trackEventUseCase(DeviceVerificationBlockedTrackingEvent)
        return LoginProcessingOutcome.ProcessDeviceVerificationBlocked(blocked)
    }

    private fun handleError(error: LoginResult.Error): LoginProcessingResult {
        // The tracking event is derived only from the HTTP code and is sent before the failure is
        // classified.
        val errorEvent = loginErrorTrackingEventFactory.createTrackingEvent(error.httpCode)
        trackingService.trackEvent(errorEvent)

        // Example: an email-password request with "alice" and a 401 gives InvalidUsername, while
        // the same text with a 500 gives Unknown.
        val reason = if (isInvalidUsernameFailure(error.httpCode, error.originalRequest)) {
            FailureReason.InvalidUsername
        } else {
            FailureReason.Unknown
        }
        return LoginProcessingOutcome.ProcessFailedLogin(reason, error)
    }

    /**
     * Order: extract the username, track an email login, store the username, notify the success
     * tracker, then choose the outcome. The tracker fires on both the survey and the completion
     * branch.
     */
    private suspend fun handleSuccessResponse(success: LoginResult.Success): LoginProcessingResult  {
        val lastEnteredUsername = loginRequestToEnteredUsernameMapper.extractEmail(success.originalRequest)

        if (isEmailLogin(success.originalRequest)) {
            trackingService.trackEvent(TrackingEvent.LOGIN_SUCCESSFUL_WITH_EMAIL)
        }

        // A null extracted username is stored as an empty string.
        storeLastUsername(lastEnteredUsername.orEmpty())

        loginSuccessEventTracker.onLoginSucceeded()

        // An unfinished questionnaire sends the user to the survey instead of a plain success.
        return when {
            requiresQuestionnaire(success) -> LoginAccountOutcome.Survey
            else -> LoginProcessingOutcome.ProcessSuccessLogin(success)
        }
    }

    /**
     * Only email-and-password requests count as email logins; any other LoginRequest type gives
     * false.
     */
    private fun isEmailLogin(request: LoginRequest): Boolean = request is LoginRequest.WithEmailAndPassword

    private fun requiresQuestionnaire(success: LoginResult.Success): Boolean = !success.oAuthData.questionnaireFinished

    private fun startSurveyActivity(context: Context) {
        context.startActivity(surveyActivityIntentFactory.createIntent(context))
    }

    /**
     * The success tracker runs before navigation, so the event is recorded before the login screen
     * is left.
     */
    private fun completeLogin(navigator: LoginNavigator) {
        loginSuccessEventTracker.onLoginSucceeded()
        navigator.navigate(LoginNavigator.NavigationAction.LoginSuccessNavigation)
    }

    private fun trackAndStartSurvey(context: Context) {
        loginSuccessEventTracker.onLoginSucceeded()
        startSurveyActivity(context)
    }

    private fun onLoginCompleted(navigator: LoginNavigator) {
        completeLogin(navigator)
    }

    /**
     * Records the error first. Only for an invalid-username failure does it also navigate with
     * NoNavigation. It then shows the error dialog in every case and last may show the debug
     * toast.
     */
    private fun showLoginError(navigator: LoginNavigator, error: LoginResult.Error, context: Context) {
        trackLoginError(isEmailLogin(error.originalRequest), error.httpCode)
        if (isInvalidUsernameFailure(error.httpCode, error.originalRequest)) {
            navigator.navigate(NoNavigation)
        }
        authenticationErrorDialogFactory.createLoginErrorDialog(context, error).show()
        logServerError(context, error)
    }

    /**
     * Does the same as handleSuccessResponse, but acts directly instead of returning an outcome.
     * Each branch calls the success tracker once, through trackAndStartSurvey or completeLogin.
     */
    private suspend fun onResponseOk(navigator: LoginNavigator, success: LoginResult.Success, context: Context) {
        val lastEnteredUsername = loginRequestToEnteredUsernameMapper.extractEmail(success.originalRequest)
        storeLastUsername(lastEnteredUsername.orEmpty())
        trackEmailLoginSuccess(isEmailLogin(success.originalRequest))

        if (!success.oAuthData.questionnaireFinished) {
            trackAndStartSurvey(context)
        } else {
            onLoginCompleted(navigator)
        }
    }

    /**
     * Neither action runs now; the dialog holds both lambdas and calls one when the user answers.
     */
    private fun handleValueCompensation(result: LoginResult, context: Context, navigator: LoginNavigator) {
        val positiveAction = { acceptValueCompensation(result, navigator) }
        val negativeAction = { declineValueCompensation(navigator) }

        unconfirmedValueCompensationLoginResponseHandler.showDialog(context, positiveAction, negativeAction)
    }

    private fun acceptValueCompensation(result: LoginResult, navigator: LoginNavigator) {
        // Builds a request with value compensation accepted and passes it back through
        // RetryLoginNavigation, so login is retried with that acceptance.
        val acceptedRequest = result.originalRequest.changeValueCompensationAcceptance(true)
        navigator.navigate(RetryLoginNavigation(acceptedRequest))
    }

    private fun declineValueCompensation(navigator: LoginNavigator) {
        navigator.navigate(FinishNavigation)
    }

    private fun logServerError(context: Context, error: LoginResult.Error) {
        // A code of 0 produces no toast; any other code shows the status and the error message.
        if (error.httpCode != 0) {
            showDebugToast(context, """
                Error: Server returned with status code ${error.httpCode}
                ${error.error.message}
                """.trimIndent()
            )
        }
    }

    private fun showDebugToast(context: Context, message: String) {
        // The toast appears only when buildConfigWrapper.isActive is true; otherwise the message
        // is dropped.
        if (buildConfigWrapper.isActive) {
            toastFactory.makeToast(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds and sends the same tracking event as handleError, from the status code alone.
     */
    private fun trackLoginError(isEmailLogin: Boolean, statusCode: Int) {
        val errorEvent = loginErrorTrackingEventFactory.createTrackingEvent(statusCode)
        trackingService.trackEvent(errorEvent)
    }

    private fun trackEmailLoginSuccess(isEmailLogin: Boolean) {
        if (isEmailLogin) {
            trackingService.trackEvent(TrackingEvent.LOGIN_SUCCESSFUL_WITH_EMAIL)
        }
    }

    /**
     * True only for an email-password request that got a 401 and whose entered text is non-empty
     * and has no "@". Examples: "alice" with 401 gives true; "" with 401 gives false; text
     * containing "@" gives false; "alice" with 403 gives false.
     */
    private fun isInvalidUsernameFailure(statusCode: Int, request: LoginRequest) = when {
        !isEmailLogin(request) -> false
        else -> {
            // The cast succeeds because the branch before returned false for every other request
            // type.
            val emailOrPhone = (request as LoginRequest.WithEmailAndPassword).email
            val isInvalidEmailFormat = emailOrPhone.length > 0 && !emailOrPhone.contains("@")
            401 == statusCode && isInvalidEmailFormat
        }
    }

    /**
     * Acts on a result directly instead of returning an outcome. The checks run in order, and the
     * first match wins. Results not listed, such as Pending and SensitiveDataConsentDenied, reach
     * the final branch and get none of the handling above.
     */
    suspend fun handleResult(result: LoginResult, context: Context, navigator: LoginNavigator, navController: NavController) {
        if (result is LoginResult.Error) {
            showLoginError(navigator, result, context)
        } else if (result is LoginResult.Blocked) {
            deviceVerificationBlockedLoginResponseHandler.onDeviceVerificationBlocked(result, navigator)
        } else if (result is LoginResult.ValueCompensationMustBeConfirmed) {
            handleValueCompensation(result, context, navigator)
        } else if (result is LoginResult.Success) {
            onResponseOk(navigator, result, context)
        } else if (result is LoginResult.GoogleSydeVel) {
            // The GoogleSydeVel message is the only input used to build the directions, which are
            // navigated on the NavController that was passed in.
            val navDirections = navigationActionProvider.createAction(result.message)
            NavigationHelper.navigate(navController, navDirections)
        } else {
            CommonUtils.getDefaultInstance()
        }
    }
}
