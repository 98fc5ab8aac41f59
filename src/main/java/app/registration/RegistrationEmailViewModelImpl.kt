/*
 * Runs an email registration screen. handleUiEvent sends each UI event to a private handler, and
 * the handler either edits the single uiState flow or queues a one-shot navigation event on a
 * channel exposed as navEvents. On submit, the email and password are validated and their
 * formatted errors are shown. Sign-up runs only when both checks are clean; it is followed by an
 * email login with the returned credentials, whose result is emitted for the view. Login outcomes
 * return as HandleResponseResult events, which may retry the login or open the main activity.
 * Tracking fires on screen view, on submit and for each password error.
 */
package app.registration

import androidx.lifecycle.viewModelScope
import app.inject.core.AuthRepository
import app.inject.core.PasswordError
import app.inject.core.PasswordErrorFormatter
import app.inject.core.PasswordValidator
import app.login.NoNavigation
import app.login.LoginNavigator
import app.login.RetryLoginNavigation
import app.util.CommonUtils
import authentication.data.AuthenticationTypeStore
import authentication.navigation.DeviceVerificationNavigation
import authentication.navigation.RegistrationNavigationEvent
import auth.signup.SignUpResult
import legal.LegalTextHelper
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.common.domain.EmailLoginUseCase
import de.bravivan.authentication.common.domain.model.AuthenticationType
import de.bravivan.authentication.common.view.model.ScreenTransitionState
import de.bravivan.authentication.registration.email.domain.tracking.model.EmailRegistrationPasswordNoNumberTrackingEvent
import de.bravivan.authentication.registration.email.domain.tracking.model.EmailRegistrationPasswordNotLetterTrackingEvent
import de.bravivan.authentication.registration.email.domain.tracking.model.EmailRegistrationPasswordShortTrackingEvent
import de.bravivan.authentication.registration.email.domain.tracking.model.EmailRegistrationScreenViewTrackingEvent
import de.bravivan.authentication.registration.email.domain.tracking.model.EmailRegistrationSubmitClickTrackingEvent
import de.bravivan.authentication.registration.email.domain.usecase.SignUpWithEmailUseCase
import de.bravivan.authentication.registration.email.view.model.RegistrationUiEvent
import de.bravivan.authentication.registration.email.view.model.RegistrationUiState
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * emailValidator is used only for validateEmail, and the one textValidatorErrorFormatter formats
 * both email and password errors; signUpData is the base data handed to every sign-up request.
 */
class RegistrationEmailViewModelImpl(
    private val signUpData: SignUpData,
    private val emailValidator: AuthRepository,
    private val signUpWithEmailUseCase: SignUpWithEmailUseCase,
    private val passwordValidator: PasswordValidator,
    private val textValidatorErrorFormatter: PasswordErrorFormatter,
    private val emailLoginUseCase: EmailLoginUseCase,
    private val trackEvent: TrackEventUseCase,
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val legalTextHelper: LegalTextHelper,
    private val storeLastUsername: StoreLastUsernameUseCase
) : RegistrationEmailViewModel() {

    /**
     * The state starts with empty fields and ENTERING_FORWARD, so onTransitionFinished does
     * nothing until a back click changes the transition.
     */
    override val uiState = MutableStateFlow(
        RegistrationUiState(
            email = "",
            password = "",
            emailErrorText = "",
            passwordErrorText = "",
            isLoading = false,
            isLegalTextAboveLoginButton = false,
            transition = ScreenTransitionState.ENTERING_FORWARD,
            shouldAnnounceError = false
        )
    )

    /**
     * With unlimited capacity, send never suspends, and events queue until a collector reads them;
     * receiveAsFlow hands each event to only one collector.
     */
    private val navigationChannel = Channel<RegistrationNavigationEvent>(Channel.UNLIMITED)
    override val navEvents = navigationChannel.receiveAsFlow()

    /**
     * This runs once per instance, so the screen view is tracked once, and the legal text position
     * is read once rather than on every event.
     */
    init {
        trackEvent(EmailRegistrationScreenViewTrackingEvent)
        updateLegalTextVisibility()
    }

    /**
     * The authentication method is stored as EMAIL before the result is emitted; this is shared by
     * the first login after sign-up and by retries.
     */
    private suspend fun handleLoginResponse(loginResult: LoginResult) {
        authenticationTypeStore.storeAuthenticationMethod(AuthenticationType.EMAIL)
        navigationChannel.send(RegistrationNavigationEvent.LoginResultEvent(loginResult))
    }

    /**
     * NoNavigation and any unmatched action are ignored. A retry reuses the request carried in the
     * action, and login success opens the main activity.
     */
    private suspend fun handleResponseResult(action: LoginNavigator.NavigationAction) {
        when (action) {
            is NoNavigation -> CommonUtils.doNothing()
            is RetryLoginNavigation -> retry(action.request)
            is LoginNavigator.NavigationAction.LoginSuccessNavigation -> navigationChannel.send(
                DeviceVerificationNavigation.Event.OpenMainActivity
            )
            else -> CommonUtils.doNothing()
        }
    }

    private fun onBackClicked() {
        uiState.update { it.copy(transition = ScreenTransitionState.LEAVING_BACKWARD) }
    }

    private fun updateEmail(email: String) {
        // The email error is cleared on each keystroke, so a stale error disappears as soon as the
        // user edits the field.
        uiState.update { it.copy(email = email, emailErrorText = "") }
    }

    /**
     * shouldAnnounceError is ORed with its previous value, so once any error sets it, nothing in
     * this class sets it back to false.
     */
    private fun showEmailErrors(errors: Array<PasswordError>) {
        val emailErrorText = textValidatorErrorFormatter.formatErrors(errors)
        uiState.update { uiState ->
            uiState.copy(
                emailErrorText = emailErrorText,
                shouldAnnounceError = uiState.shouldAnnounceError || errors.isNotEmpty()
            )
        }
    }

    private suspend fun openLink(link: String) = navigationChannel.send(DeviceVerificationNavigation.Event.OpenLegalDocument(link))

    private fun updatePassword(password: String) {
        uiState.update { it.copy(password = password, passwordErrorText = "") }
    }

    private fun showPasswordErrors(errors: Array<PasswordError>) {
        val passwordErrorText = textValidatorErrorFormatter.formatErrors(errors)
        // Tracking runs only when errors exist, while the error text is refreshed on every call,
        // including when the array is empty.
        if (errors.isNotEmpty()) trackPasswordErrors(errors)
        uiState.update { uiState ->
            uiState.copy(
                passwordErrorText = passwordErrorText,
                shouldAnnounceError = uiState.shouldAnnounceError || errors.isNotEmpty()
            )
        }
    }

    /**
     * Both validators run and both error fields are refreshed even if one passes, so every problem
     * shows at once. For example, a valid email with a short password replaces the email text with
     * the formatter's output for an empty array, shows the password error, and skips register.
     */
    private suspend fun validateAndRegister() {
        val uiState = uiState.value
        trackEvent(EmailRegistrationSubmitClickTrackingEvent)
        val emailError = emailValidator.validateEmail(uiState.email)
        val passwordErrors = passwordValidator.validate(uiState.password)

        showEmailErrors(emailError)
        showPasswordErrors(passwordErrors)
        if (emailError.isEmpty() && passwordErrors.isEmpty()) register()
    }

    private suspend fun onSignUpFlowSuccess(data: SignUpData) {
        storeLastUsername("")
        // Login uses the email and password from the sign-up result, not the values typed into
        // uiState.
        val loginResult = emailLoginUseCase.performLogin(data.email, data.password)
        handleLoginResponse(loginResult)
        // Loading stays on until the login result has been queued, so the spinner covers both
        // sign-up and login.
        uiState.update { it.copy(isLoading = false) }
    }

    /**
     * A back click only sets LEAVING_BACKWARD. NavigateUp is sent later, when the view reports
     * that this leaving transition has finished, which lets the exit animation play first.
     */
    private suspend fun onTransitionFinished() {
        val transition = uiState.value.transition
        when (transition) {
            ScreenTransitionState.ENTERING_FORWARD,
            ScreenTransitionState.ENTERING_BACKWARD,
            ScreenTransitionState.LEAVING_FORWARD -> CommonUtils.doNothing()
            ScreenTransitionState.LEAVING_BACKWARD -> navigationChannel.send(
                DeviceVerificationNavigation.Event.NavigateUp
            )
        }
    }

    private suspend fun register() {
        // Loading is set before the snapshot is taken. The local uiState hides the property, which
        // is why the error branch writes through this.uiState.
        uiState.update { it.copy(isLoading = true) }

        val uiState = uiState.value
        val result = signUpWithEmailUseCase.executeSignUpRequest(
            signUpData = signUpData,
            email = uiState.email,
            password = uiState.password
        )

        // On error, ShowError is queued first and loading is then cleared here; on success,
        // onSignUpFlowSuccess clears loading instead.
        when (result) {
            is SignUpResult.Success -> onSignUpFlowSuccess(result.signUpData)
            is SignUpResult.Error -> {
                navigationChannel.send(DeviceVerificationNavigation.Event.ShowError(result))
                this.uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Retry shows loading around a second login with the request from RetryLoginNavigation, then
     * goes through the same result handling as the first login.
     */
    private suspend fun retry(request: LoginRequest) {
        uiState.update { it.copy(isLoading = true) }
        val loginResult = emailLoginUseCase.performLogin(request)
        handleLoginResponse(loginResult)
        uiState.update { it.copy(isLoading = false) }
    }

    override fun handleUiEvent(uiEvent: RegistrationUiEvent) {
        // Each event gets its own coroutine on viewModelScope, so a suspended sign-up or login
        // does not hold back later events, and all of them are cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            when (uiEvent) {
                is RegistrationUiEvent.OnEmailChanged -> updateEmail(uiEvent.email)
                is RegistrationUiEvent.OnPasswordChanged -> updatePassword(uiEvent.password)
                is RegistrationUiEvent.OnRegistrationButtonClicked -> validateAndRegister()
                is RegistrationUiEvent.HandleResponseResult -> handleResponseResult(uiEvent.result)
                is RegistrationUiEvent.OnTransitionFinished -> onTransitionFinished()
                is RegistrationUiEvent.OnBackClicked -> onBackClicked()
                is RegistrationUiEvent.OnLinkClicked -> openLink(uiEvent.link)
            }
        }
    }

    private fun updateLegalTextVisibility() {
        val isLegalTextVisible = legalTextHelper.isLegalTextVisible()
        uiState.update { it.copy(isLegalTextAboveLoginButton = isLegalTextVisible) }
    }

    /**
     * Every error in the array is tracked on its own. For example, TOO_SHORT plus NO_LETTER sends
     * two events.
     */
    private fun trackPasswordErrors(errors: Array<PasswordError>) {
        errors.forEach { trackPasswordError(it) }
    }

    private fun trackPasswordError(error: PasswordError) {
        when (error) {
            PasswordError.TOO_SHORT -> trackEvent(EmailRegistrationPasswordShortTrackingEvent)
            // NO_NUMBER and NO_SPECIAL_CHARACTER both send the no-number event, and any other
            // error is not tracked.
            PasswordError.NO_NUMBER, PasswordError.NO_SPECIAL_CHARACTER -> trackEvent(
                EmailRegistrationPasswordNoNumberTrackingEvent
            )
            PasswordError.NO_LETTER -> trackEvent(EmailRegistrationPasswordNotLetterTrackingEvent)
            else -> CommonUtils.doNothing()
        }
    }
}
