/*
 * Runs the device-verification screen. Digits typed by the user reach verificationCode through
 * onEvent, and once the code is maxCodeLength long a login with email, password and code is
 * launched in viewModelScope. A Success result is sent to the screen as a LoginResponseEvent; any
 * other result goes to onVerificationError, which clears the code and routes by result type. The
 * screen later reports its navigation decision back through OnLoginResponseResult, which may
 * finish, show a resend timer or launch a retry login. verificationCode and submitState are
 * combined into uiState.
 */
package de.bravivan.authentication.verification.view

import androidx.lifecycle.viewModelScope
import app.login.DeviceVerificationBlocked
import app.login.FinishNavigation
import app.login.LoginNavigator
import app.login.NoNavigation
import app.login.RetryLoginNavigation
import app.util.CommonUtils
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.verification.domain.model.tracking.DeviceVerificationAllDigitsFilledTrackingEvent
import de.bravivan.authentication.verification.domain.model.tracking.DeviceVerificationHelpClickTrackingEvent
import de.bravivan.authentication.verification.domain.model.tracking.DeviceVerificationInvalidCodeTrackingEvent
import de.bravivan.authentication.verification.domain.model.tracking.DeviceVerificationScreenViewTrackingEvent
import de.bravivan.authentication.verification.domain.model.tracking.DeviceVerificationValidCodeTrackingEvent
import de.bravivan.authentication.verification.domain.usecase.DeviceVerificationLoginUseCase
import de.bravivan.authentication.verification.domain.usecase.DeviceVerificationResetResendCodeStateUseCase
import de.bravivan.authentication.verification.view.model.CodeUiState
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiEvent
import de.bravivan.authentication.verification.view.model.DeviceVerificationUiState
import de.bravivan.authentication.verification.view.model.SubmitUiState
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import feature.deviceverification.DeviceVerificationEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeviceVerificationViewModelImpl(
    private val email: String,
    private val password: String,
    private val maxCodeLength: Int,
    private val loginUseCase: DeviceVerificationLoginUseCase,
    private val trackEvent: TrackEventUseCase,
    private val resetResendCodeState: DeviceVerificationResetResendCodeStateUseCase,
) : DeviceVerificationViewModel() {

    /**
     * With an unlimited buffer, trySend does not drop events for lack of space. Events wait until
     * the screen collects them, and receiveAsFlow delivers each one to a single collector.
     */
    private val pendingEvents: Channel<DeviceVerificationEvent> = Channel(Channel.UNLIMITED)
    override val events: Flow<DeviceVerificationEvent> = pendingEvents.receiveAsFlow()

    /**
     * Conflated: only the latest uncollected response is kept, so a newer response replaces one
     * the screen has not read yet.
     */
    private val pendingLoginResponses: Channel<LoginResponseEvent> = Channel(Channel.CONFLATED)
    override val loginResponses: Flow<LoginResponseEvent> = pendingLoginResponses.receiveAsFlow()

    /**
     * IDLE by default, SUBMIT while a login runs, and ERROR after a Pending result.
     */
    private val submitState = MutableStateFlow(value = SubmitUiState.IDLE)

    private val verificationCode = MutableStateFlow(value = "")

    /**
     * Rebuilt whenever either flow changes. WhileSubscribed(5000) keeps the upstream running for 5
     * seconds after the last collector leaves, so a collector returning within that time reuses
     * it. Until the first combination, the screen sees an empty code in IDLE.
     */
    override val uiState: StateFlow<DeviceVerificationUiState> = combine(
        flow = verificationCode,
        flow2 = submitState
    ) { verificationCodeState, currentSubmitState ->
        buildUiState(verificationCodeState, currentSubmitState)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = buildUiState(verificationCodeState = "")
    )

    /**
     * The default IDLE matches submitState's starting value, so the initial value equals the first
     * combined state.
     */
    private fun buildUiState(
        verificationCodeState: String,
        currentSubmitState: SubmitUiState = SubmitUiState.IDLE
    ): DeviceVerificationUiState {
        return DeviceVerificationUiState(
            email = email,
            verificationCode = CodeUiState(
                value = verificationCodeState,
                requiredLength = maxCodeLength
            ),
            submitUiState = currentSubmitState
        )
    }

    private fun emitFinishEvent() {
        pendingEvents.trySend(DeviceVerificationEvent.Finish)
    }

    /**
     * Success goes to onLoginSuccess; every other result, Pending and Blocked included, goes to
     * onVerificationError.
     */
    private suspend fun handleLoginResult(result: LoginResult) =
        if (result is LoginResult.Success) {
            onLoginSuccess(result)
        } else {
            onVerificationError(result)
        }

    /**
     * blockedTimeMillis is passed through unchanged in the ResendTimer event.
     */
    private fun emitResendTimer(blockedTimeMillis: Long) {
        pendingEvents.trySend(
            DeviceVerificationEvent.ResendTimer(blockedTimeMillis = blockedTimeMillis)
        )
    }

    private fun onHelpClicked() {
        trackEvent(DeviceVerificationHelpClickTrackingEvent)

        pendingEvents.trySend(DeviceVerificationEvent.ContactSupport(email = email))
    }

    private fun emitRetryEvent() {
        pendingEvents.trySend(DeviceVerificationEvent.Retry)
    }

    /**
     * Sets SUBMIT before launching the login. It reuses the request carried by the navigation
     * action rather than the typed code, and its result takes the same handleLoginResult path.
     */
    private fun retryLogin(request: LoginRequest) {
        setSubmitState()

        viewModelScope.launch {
            val loginResult = loginUseCase.performLogin(request)
            handleLoginResult(loginResult)
        }
    }

    /**
     * Reacts to the navigator's decision about a response the screen received. Only
     * RetryLoginNavigation starts a new login; the other cases queue a one-off event or do
     * nothing.
     */
    private fun handleLoginResponseAction(action: LoginNavigator.NavigationAction) {
        when (action) {
            is LoginNavigator.NavigationAction.LoginSuccessNavigation -> emitRetryEvent()
            is FinishNavigation -> emitFinishEvent()
            is RetryLoginNavigation -> retryLogin(action.request)
            is DeviceVerificationBlocked -> emitResendTimer(action.blockedTimeMillis)
            is NoNavigation -> CommonUtils.doNothing()
        }
    }

    /**
     * Runs once per accepted full-length code: it tracks the event, switches to SUBMIT, then
     * launches the login.
     */
    private fun onAllDigitsFilled(code: String) {
        trackEvent(DeviceVerificationAllDigitsFilledTrackingEvent)

        setSubmitState()

        sendVerificationRequest(code)
    }

    /**
     * Clears the code and returns to IDLE before routing, so the digit field is empty after every
     * non-success result. Blocked, Error and ValueCompensationMustBeConfirmed go to the screen as
     * login responses. Pending counts as a wrong code, and SensitiveDataConsentDenied queues
     * ConsentDenied with its message.
     */
    private suspend fun onVerificationError(loginResult: LoginResult) {
        verificationCode.emit(value = "")
        setIdleState()
        when (loginResult) {
            is LoginResult.Blocked,
            is LoginResult.Error,
            is LoginResult.ValueCompensationMustBeConfirmed -> {
                // getOrThrow throws only if trySend fails, which on this conflated channel happens
                // only once it is closed.
                pendingLoginResponses.trySend(
                    LoginResponseEvent(
                        response = loginResult,
                        email = email
                    )
                ).getOrThrow()
            }

            is LoginResult.Pending -> {
                // For Pending, extractErrorCode returns the result's own errorCode, so "UNKNOWN"
                // is never tracked here.
                trackInvalidCode(errorCode = extractErrorCode(loginResult = loginResult))
                // Must come after setIdleState above; otherwise IDLE would replace ERROR.
                setErrorState()
            }

            is LoginResult.SensitiveDataConsentDenied ->
                pendingEvents.trySend(DeviceVerificationEvent.ConsentDenied(loginResult.message)).getOrThrow()

            else -> CommonUtils.doNothing()
        }
    }

    /**
     * Resets to IDLE and tracks a valid code before handing the success and email to the screen.
     */
    private fun onLoginSuccess(success: LoginResult.Success) {
        setIdleState()
        trackEvent(DeviceVerificationValidCodeTrackingEvent)

        pendingLoginResponses.trySend(LoginResponseEvent(response = success, email = email))
    }

    /**
     * Launched in viewModelScope, so if the view model is cleared before the login returns, the
     * coroutine is cancelled and no result is handled.
     */
    private fun sendVerificationRequest(code: String) {
        viewModelScope.launch {
            val verificationResult = loginUseCase.performLogin(
                email = email,
                password = password,
                verificationCode = code
            )
            handleLoginResult(result = verificationResult)
        }
    }

    private fun setErrorState() {
        submitState.value = SubmitUiState.ERROR
    }

    private fun setIdleState() {
        submitState.value = SubmitUiState.IDLE
    }

    private fun setSubmitState() {
        submitState.value = SubmitUiState.SUBMIT
    }

    private fun trackInvalidCode(errorCode: String) {
        trackEvent(DeviceVerificationInvalidCodeTrackingEvent(errorCode = errorCode))
    }

    private fun trackScreenViewed() {
        trackEvent(DeviceVerificationScreenViewTrackingEvent)
    }

    /**
     * Accepts the empty string or a string of one to maxCodeLength ASCII digits; matches must
     * cover the whole string. With maxCodeLength 6, "" and "123" pass, while "12a" and "1234567"
     * fail.
     */
    private fun isValidInput(newVerificationCode: String): Boolean {
        val lengthValid = newVerificationCode.isEmpty()
        val typeValid =
            newVerificationCode.matches(Regex("[0-9]+")) && newVerificationCode.length <= maxCodeLength

        return lengthValid || typeValid
    }

    /**
     * Invalid input is ignored and the previous code stays. An unchanged value is ignored too, so
     * repeating the same full code does not submit twice. Any accepted change resets submitState
     * to IDLE, which clears an ERROR. Reaching exactly maxCodeLength submits: with a 6-digit code,
     * the sixth digit triggers it.
     */
    private fun onVerificationCodeChanged(newVerificationCode: String) {
        if (!isValidInput(newVerificationCode)) return

        if (newVerificationCode != verificationCode.value) {
            verificationCode.update { newVerificationCode }
            submitState.update { SubmitUiState.IDLE }

            if (newVerificationCode.length == maxCodeLength) {
                onAllDigitsFilled(newVerificationCode)
            }
        }
    }

    /**
     * Reads errorCode from the three result types that carry one; every other type yields the
     * literal "UNKNOWN".
     */
    private fun extractErrorCode(loginResult: LoginResult): String {
        return when (loginResult) {
            is LoginResult.Error -> loginResult.errorCode
            is LoginResult.Pending -> loginResult.errorCode
            is LoginResult.Blocked -> loginResult.errorCode
            else -> "UNKNOWN"
        }
    }

    /**
     * Resets the repository's blocked state before the base cleanup, each time this view model is
     * cleared.
     */
    override fun onCleared() {
        resetResendCodeState()
        super.onCleared()
    }

    /**
     * Single entry point from the UI; each branch hands off to one private handler.
     */
    override fun onEvent(event: DeviceVerificationUiEvent) {
        when (event) {
            is DeviceVerificationUiEvent.TrackScreenViewed -> trackScreenViewed()
            is DeviceVerificationUiEvent.ShowHelp -> onHelpClicked()
            is DeviceVerificationUiEvent.ChangeVerificationCode -> onVerificationCodeChanged(event.verificationCode)
            is DeviceVerificationUiEvent.OnLoginResponseResult -> handleLoginResponseAction(event.result)
        }
    }
}
