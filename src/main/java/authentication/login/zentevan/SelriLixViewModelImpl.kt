package authentication.login.zentevan

import androidx.lifecycle.viewModelScope
import app.login.LoginNavigator
import app.login.RetryLoginNavigation
import app.network.auth.StringIds
import app.selrilix.SelriLixEvent
import app.selrilix.SelriLixSignInResult
import app.util.CommonUtils
import authentication.data.AuthenticationTypeStore
import de.bravivan.auth.domain.model.LoginRequest
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.common.domain.GoogleLoginUseCase
import de.bravivan.authentication.common.domain.model.AuthenticationType
import de.bravivan.authentication.common.view.model.ScreenTransitionState
import de.bravivan.authentication.login.zentevan.domain.tracking.EmailLoginChoiceTrackingEvent
import de.bravivan.authentication.login.zentevan.domain.tracking.GoogleLoginChoiceEvent
import de.bravivan.authentication.login.zentevan.view.model.SelriLixUiEvent
import de.bravivan.authentication.login.zentevan.view.model.SelriLixUiState
import de.bravivan.authentication.zentevan.domain.IsSocialLoginAvailableUseCase
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The pre-selector's logic. The Google button appears only once social login is reported
 * available. Navigation waits for the leaving animation. The sign-in itself is asked of the
 * fragment through events.
 */
class SelriLixViewModelImpl(
    private val isSocialLoginAvailable: IsSocialLoginAvailableUseCase,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val translator: Translator,
) : SelriLixViewModel() {

    /**
     * E-mail only until the check in init reports social login as available. If it reports false,
     * the state stays EmailOnly.
     */
    override val uiState = MutableStateFlow<SelriLixUiState>(SelriLixUiState.EmailOnly)
    override val transition = MutableStateFlow(ScreenTransitionState.ENTERING_FORWARD)

    /**
     * Unlimited, so events sent while the screen is stopped wait until it collects again.
     */
    private val eventChannel = Channel<SelriLixEvent>(Channel.UNLIMITED)
    override val events: Flow<SelriLixEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Runs once per view model, so a recreated view keeps the result of the check.
            if (isSocialLoginAvailable()) {
                uiState.value = SelriLixUiState.SocialSignIn(isGoogleSignInExecuting = false)
            }
        }
    }

    /**
     * Back only starts the leaving animation. NavigateBack is sent when that animation finishes.
     */
    override fun handleUiEvent(event: SelriLixUiEvent) {
        when (event) {
            is SelriLixUiEvent.OpenEmailLogin -> onEmailLoginChosen()
            is SelriLixUiEvent.SignInWithGoogle -> startGoogleSignIn()
            is SelriLixUiEvent.OpenForgotPassword -> send(SelriLixEvent.NavigateToForgotPassword)
            is SelriLixUiEvent.OpenRegistration -> send(SelriLixEvent.NavigateToRegistration)
            is SelriLixUiEvent.OpenLoginInfo -> send(SelriLixEvent.NavigateToOnboarding)
            is SelriLixUiEvent.Back -> transition.value = ScreenTransitionState.LEAVING_BACKWARD
            is SelriLixUiEvent.StartTransition -> enter()
            is SelriLixUiEvent.OnTransitionFinished -> onTransitionFinished()
            is SelriLixUiEvent.HandleLoginResponseHandlingResult -> onLoginResponseHandled(event.result)
        }
    }

    override fun handleSignInResult(result: SelriLixSignInResult) {
        when (result) {
            is SelriLixSignInResult.Success -> onGoogleSignInResult(result.authResult)
        }
    }

    private fun send(event: SelriLixEvent) {
        // On an unlimited channel this never suspends and succeeds unless the channel is closed.
        // The result is ignored.
        eventChannel.trySend(event)
    }

    /**
     * The e-mail login opens once the screen's leaving animation has finished.
     */
    private fun onEmailLoginChosen() {
        trackEventUseCase(EmailLoginChoiceTrackingEvent)
        transition.value = ScreenTransitionState.LEAVING_FORWARD
    }

    /**
     * The view is created again when the user comes back from the e-mail login: the screen then
     * enters backwards.
     */
    private fun enter() {
        // Only after a forward leave. The first StartTransition keeps ENTERING_FORWARD, and a
        // backward leave is not turned into an entry.
        if (transition.value == ScreenTransitionState.LEAVING_FORWARD) {
            transition.value = ScreenTransitionState.ENTERING_BACKWARD
        }
    }

    /**
     * Navigation waits until the leaving animation has finished; the entering ones send nothing.
     */
    private fun onTransitionFinished() {
        when (transition.value) {
            ScreenTransitionState.LEAVING_FORWARD -> send(SelriLixEvent.NavigateToLogin)
            ScreenTransitionState.LEAVING_BACKWARD -> send(SelriLixEvent.NavigateBack)
            else -> CommonUtils.doNothing()
        }
    }

    private fun startGoogleSignIn() {
        val state = uiState.value
        // A sign-in already running is not started twice.
        if (state !is SelriLixUiState.SocialSignIn || state.isGoogleSignInExecuting) return
        trackEventUseCase(GoogleLoginChoiceEvent)
        // The flag is set before the event goes out, so a second tap before the result arrives is
        // ignored.
        setGoogleSignInExecuting(true)
        send(SelriLixEvent.SignInWithGoogle)
    }

    private fun onGoogleSignInResult(result: AuthResult) {
        // Both failure and cancel clear the flag so the button can be used again. Only a failure
        // shows a toast.
        when (result) {
            is AuthResult.Success -> login(LoginRequest.WithGoogleIdToken(googleIdToken = result.token.value))
            is AuthResult.Error -> {
                send(SelriLixEvent.ShowToast(translator.getTranslation(StringIds.genericError)))
                setGoogleSignInExecuting(false)
            }
            is AuthResult.Canceled -> setGoogleSignInExecuting(false)
        }
    }

    /**
     * Logs in with the Google account (or sends a login again, e.g. with the value compensation
     * accepted); the answer goes through the login response handler, which reports back with
     * [SelriLixUiEvent.HandleLoginResponseHandlingResult].
     */
    private fun login(request: LoginRequest) {
        // Set here as well because a retry arrives through onLoginResponseHandled, not through
        // startGoogleSignIn.
        setGoogleSignInExecuting(true)
        viewModelScope.launch {
            val result = googleLoginUseCase.performLogin(request)
            // The authentication method is stored only for a successful login, and before the
            // result is sent on.
            if (result is LoginResult.Success) {
                authenticationTypeStore.storeAuthenticationMethod(AuthenticationType.GOOGLE)
            }
            // Every result, successful or not, goes to the fragment's login response handler.
            send(SelriLixEvent.LoginResultReceived(result))
            // Cleared after the result is sent, whatever the outcome.
            setGoogleSignInExecuting(false)
        }
    }

    private fun onLoginResponseHandled(action: LoginNavigator.NavigationAction) {
        // Only these two actions are acted on here. Any other action is ignored.
        when (action) {
            is LoginNavigator.NavigationAction.LoginSuccessNavigation -> viewModelScope.launch { openAfterLogin() }
            is RetryLoginNavigation -> login(action.request)
            else -> CommonUtils.doNothing()
        }
    }

    /**
     * A user who has not given the consents yet (a new user) is sent to them first; a failed
     * consent check counts as not given.
     */
    private suspend fun openAfterLogin() {
        val hasConsent = hasUserConsentUseCase()
        if (hasConsent is Result.Success && hasConsent.data) {
            send(SelriLixEvent.OpenMainScreen)
        } else {
            send(SelriLixEvent.OpenConsentsScreen)
        }
    }

    private fun setGoogleSignInExecuting(executing: Boolean) {
        // Only SocialSignIn has the flag. In EmailOnly the state is returned unchanged.
        uiState.update { state ->
            if (state is SelriLixUiState.SocialSignIn) state.copy(isGoogleSignInExecuting = executing) else state
        }
    }
}
