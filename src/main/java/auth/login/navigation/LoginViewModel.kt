package auth.login.navigation

import androidx.lifecycle.viewModelScope
import app.inject.core.AuthRepository
import app.inject.core.PasswordErrorFormatter
import app.inject.core.PasswordValidator
import app.login.LoginProcessingResult
import app.login.LoginProcessingResult.LoginAccountOutcome
import app.login.LoginProcessingResult.LoginProcessingOutcome
import app.login.LoginResponseHandler
import authentication.data.AuthenticationTypeStore
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.common.domain.EmailLoginUseCase
import de.bravivan.authentication.common.domain.model.AuthenticationType
import de.bravivan.authentication.common.view.model.ScreenTransitionState
import de.bravivan.authentication.login.email.view.model.LoginUiEvent
import de.bravivan.authentication.login.email.view.model.LoginUiState
import de.bravivan.authentication.verification.view.model.DeviceVerificationParams
import de.bravivan.contract.authentication.common.domain.GetLastUsernameUseCase
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.core.models.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loginui.LoginNavigationEvent
import settings.ConsentStatus

/**
 * Email login screen: validates the entered email and password, performs the login and turns the
 * processed login result into one-off navigation events for the login navigator.
 */
class LoginViewModel(
    private val authRepository: AuthRepository,
    private val emailLoginUseCase: EmailLoginUseCase,
    private val passwordValidator: PasswordValidator,
    private val usernameValidator: PasswordErrorFormatter,
    private val errorMessageResolver: ConsentStatus,
    private val authTracker: AuthenticationTypeStore,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val validationRepository: LoginResponseHandler,
    private val getLastUsernameUseCase: GetLastUsernameUseCase,
) : LoginViewModelBase() {

    /**
     * Starts with empty fields, not loading, entering forward, with no error announcement pending.
     */
    override val uiState = MutableStateFlow(
        LoginUiState(
            email = "",
            password = "",
            emailErrorText = "",
            passwordErrorText = "",
            isLoading = false,
            transition = ScreenTransitionState.ENTERING_FORWARD,
            shouldAnnounceError = false
        )
    )

    /**
     * Unlimited buffer, so events sent while the screen is stopped wait until it collects again;
     * receiveAsFlow hands each event to one collector once.
     */
    private val navigationChannel = Channel<LoginNavigationEvent>(Channel.UNLIMITED)
    /**
     * Each event goes to one collector only, so two collectors would split the events between
     * them.
     */
    override val navigationEvents: Flow<LoginNavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * The request of the last login attempt; a confirmed value compensation resends it.
     */
    private var lastRequest: LoginRequest? = null

    override fun handleUiEvent(event: LoginUiEvent) {
        // Editing a field clears only that field's error. Back only starts the exit animation;
        // navigation follows in OnTransitionFinished.
        when (event) {
            is LoginUiEvent.OnEmailChanged -> uiState.update { it.copy(email = event.email, emailErrorText = "") }
            is LoginUiEvent.OnPasswordChanged -> uiState.update { it.copy(password = event.password, passwordErrorText = "") }
            is LoginUiEvent.OnViewCreated -> prefillLastUsername()
            is LoginUiEvent.OnLoginClicked -> validateAndLogin()
            is LoginUiEvent.OnForgetPasswordClicked -> send(LoginNavigationEvent.NavigateToForgotPassword)
            is LoginUiEvent.OnInfoClicked -> send(LoginNavigationEvent.NavigateToNextScreen)
            is LoginUiEvent.OnRegistrationClicked -> send(LoginNavigationEvent.NavigateToHome)
            is LoginUiEvent.OnBackClicked -> uiState.update { it.copy(transition = ScreenTransitionState.LEAVING_BACKWARD) }
            is LoginUiEvent.OnValueCompensationAcceptedClicked -> retryWithAcceptedValueCompensation()
            is LoginUiEvent.OnTransitionFinished -> onTransitionFinished()
        }
    }

    private fun send(event: LoginNavigationEvent) {
        // The result is ignored; on an unlimited channel a send only fails once the channel is
        // closed.
        navigationChannel.trySend(event)
    }

    /**
     * Fills in the username of the last login, only while the user has not typed an email yet.
     */
    private fun prefillLastUsername() {
        viewModelScope.launch {
            val lastUsername = getLastUsernameUseCase()
            if (!lastUsername.isNullOrEmpty()) {
                // The check runs inside update, so text typed while the use case ran is kept.
                uiState.update { if (it.email.isEmpty()) it.copy(email = lastUsername) else it }
            }
        }
    }

    /**
     * Back navigation waits until the exit animation started by OnBackClicked has finished.
     */
    private fun onTransitionFinished() {
        // A finished entering transition sends nothing.
        if (uiState.value.transition == ScreenTransitionState.LEAVING_BACKWARD) {
            send(LoginNavigationEvent.NavigateBack)
        }
    }

    private fun validateAndLogin() {
        val state = uiState.value
        // Both fields are validated before deciding, so both errors show at once.
        val emailErrors = authRepository.validateEmail(state.email)
        val passwordErrors = passwordValidator.validate(state.password)
        val hasErrors = emailErrors.isNotEmpty() || passwordErrors.isNotEmpty()
        // shouldAnnounceError is only ever raised here, never cleared.
        uiState.update {
            it.copy(
                emailErrorText = usernameValidator.formatErrors(emailErrors),
                passwordErrorText = usernameValidator.formatErrors(passwordErrors),
                shouldAnnounceError = it.shouldAnnounceError || hasErrors
            )
        }
        // The request uses the state read before the update, so it carries exactly the validated
        // values.
        if (!hasErrors) {
            login(LoginRequest.WithEmailAndPassword(email = state.email, password = state.password))
        }
    }

    /**
     * Resends the last request with the value compensation marked as accepted; nothing happens
     * when no login was attempted yet.
     */
    private fun retryWithAcceptedValueCompensation() {
        // No earlier request means no login was attempted, so there is nothing to resend.
        val request = lastRequest ?: return
        // Only the acceptance flag changes; the rest of the last request is kept.
        login(request.changeValueCompensationAcceptance(true))
    }

    private fun login(request: LoginRequest) {
        // Stored before the call, so a retry resends even a request that failed.
        lastRequest = request
        uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = emailLoginUseCase.performLogin(request)
            if (result is LoginResult.Success) {
                // The login method is stored only on success, before the result is processed.
                authTracker.storeAuthenticationMethod(AuthenticationType.EMAIL)
            }
            // Every navigation event for this result is sent before loading ends.
            handleProcessingResult(validationRepository.handle(result))
            // Loading ends only after the consent check in onLoginSucceeded has finished too.
            uiState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun handleProcessingResult(result: LoginProcessingResult) {
        // ProcessPendingLogin takes email and password from the current state, not from the
        // request.
        when (result) {
            is LoginAccountOutcome.Survey -> send(LoginNavigationEvent.StartSurvey)
            is LoginAccountOutcome.ValueCompensation -> send(LoginNavigationEvent.LaunchValueCompensationDialog)
            is LoginAccountOutcome.SydeVel -> send(LoginNavigationEvent.NavigateToDirection(result.message))
            is LoginProcessingOutcome.ProcessPendingLogin -> send(
                LoginNavigationEvent.NavigateToDeviceVerification(
                    DeviceVerificationParams(
                        userEmail = uiState.value.email,
                        password = uiState.value.password,
                        verificationCodeLength = result.response.verificationCodeLength
                    )
                )
            )
            is LoginProcessingOutcome.ProcessSensitiveDataConsentDenied ->
                send(LoginNavigationEvent.NavigateToUrlScreen(result.response.message))
            is LoginProcessingOutcome.ProcessDeviceVerificationBlocked ->
                send(LoginNavigationEvent.NavigateToItemById(result.response.blockedTimeMillis))
            is LoginProcessingOutcome.ProcessFailedLogin -> {
                // Internal builds also show the server's error code, to ease debugging.
                if (errorMessageResolver.isActive) {
                    // trim drops the edge space when a part renders blank, for example 401 with a
                    // blank code gives "401".
                    send(LoginNavigationEvent.ShowToast("${result.error.httpCode} ${result.error.errorCode}".trim()))
                }
                // Sent after the toast, so the navigator receives both in that order.
                send(LoginNavigationEvent.HandleLoginError(result.error))
            }
            is LoginProcessingOutcome.ProcessSuccessLogin -> onLoginSucceeded()
        }
    }

    /**
     * A user who has not given the consents yet is sent to them first; a failed consent check
     * counts as not given.
     */
    private suspend fun onLoginSucceeded() {
        // Suspends inside the login coroutine, so the screen stays loading until this returns.
        val hasConsent = hasUserConsentUseCase()
        // A failed check and a false answer both lead to the consents.
        if (hasConsent is Result.Success && hasConsent.data) {
            send(LoginNavigationEvent.NavigateToMain)
        } else {
            send(LoginNavigationEvent.StartConsents)
        }
    }
}
