/*
 * Drives a registration choice screen that offers email sign-up or Google sign-up. View events
 * enter through onUiEvent and are each handled in a coroutine on viewModelScope. Screen state
 * lives in one MutableStateFlow, and one-off navigation requests go through a Channel that is
 * exposed as a flow. The Google path has two steps: a click sets loading and asks the view to
 * start Google sign-in, then the returned token is used to sign up and, on success, to log in.
 * Screen exits only change the transition state, and the navigation event is sent once the view
 * reports that the animation has ended.
 */
package app.registration2

import androidx.lifecycle.viewModelScope
import app.flow.ControlFlows
import app.login.LoginNavigator
import auth.signup.SignUpResult
import registration.RegistrationZentevanNavigationEvent
import de.bravivan.authentication.common.domain.GoogleLoginUseCase
import de.bravivan.authentication.common.domain.model.AuthenticationType
import de.bravivan.authentication.registration.zentevan.domain.SignUpWithGoogleIdTokenUseCase
import de.bravivan.authentication.registration.zentevan.domain.tracking.RegistrationChoiceGoogleEvent
import de.bravivan.authentication.registration.zentevan.domain.tracking.RegistrationZenteVanChoiceEmailTrackingEvent
import de.bravivan.authentication.registration.zentevan.domain.tracking.RegistrationZenteVanScreenViewTrackingEvent
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiEvent
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiState
import de.bravivan.authentication.registration.zentevan.view.model.TransitionState
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import authentication.data.AuthenticationTypeStore
import legal.LegalTextHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegistrationZentevanViewModelImpl(
    private val signUpData: SignUpData,
    private val googleLoginUseCase: GoogleLoginUseCase,
    private val dispatcherProvider: ControlFlows,
    private val signUpWithGoogleIdToken: SignUpWithGoogleIdTokenUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val authenticationTypeStore: AuthenticationTypeStore,
    private val legalTextHelper: LegalTextHelper,
    private val storeLastUsername: StoreLastUsernameUseCase
) : RegistrationZentevanViewModel() {
    /**
     * The screen starts as not loading and entering forward, so enterBackward can tell a first
     * entry from a return.
     */
    private val uiStateFlow = MutableStateFlow(
        RegistrationZentevanUiState(
            isLoading = false,
            isLegalTextAboveButtons = false,
            transitionState = TransitionState.ENTERING_FORWARD
        )
    )
    /**
     * Channel() without a capacity is a rendezvous channel, so each send suspends until the view
     * collects it, and receiveAsFlow hands each event to a single collector.
     */
    private val uiEventChannel: Channel<RegistrationZentevanNavigationEvent> = Channel()
    private val uiEventFlow = uiEventChannel.receiveAsFlow()

    /**
     * Runs once per ViewModel instance, so the screen view is tracked once and the legal text
     * position is read once.
     */
    init {
        trackScreenView()
        updateLegalTextState()
    }

    override val uiState: MutableStateFlow<RegistrationZentevanUiState>
        get() = uiStateFlow
    override val navigationEvents: Flow<RegistrationZentevanNavigationEvent>
        get() = uiEventFlow

    override fun onUiEvent(event: RegistrationZentevanUiEvent) {
        // Each event gets its own coroutine. Because channel sends suspend until they are
        // collected, a later event can finish before an earlier one.
        viewModelScope.launch {
            when (event) {
                is RegistrationZentevanUiEvent.OnViewCreated -> enterBackward()
                is RegistrationZentevanUiEvent.OnLinkClicked -> emitOpenLink(event.link)
                is RegistrationZentevanUiEvent.OnEmailButtonClicked -> leaveForward()
                is RegistrationZentevanUiEvent.OnGoogleButtonClicked -> onGoogleButtonClicked()
                is RegistrationZentevanUiEvent.OnGoogleSignInResult -> onGoogleSignInResult(event.idTokenResult)
                is RegistrationZentevanUiEvent.OnInfoButtonClicked -> emitInfoButtonClicked()
                is RegistrationZentevanUiEvent.OnTransitionAnimationEnd -> onTransitionEnd()
                is RegistrationZentevanUiEvent.OnBackClicked -> leaveBackwards()
                is RegistrationZentevanUiEvent.OnLoginResult -> emitLoginResult(event.result)
            }
        }
    }

    /**
     * Only starts the exit animation. NavigateBack is sent later by onTransitionEnd.
     */
    private fun leaveBackwards() {
        uiState.update { it.copy(transitionState = TransitionState.LEAVING_BACKWARDS) }
    }

    private fun leaveForward() {
        trackEventUseCase.invoke(RegistrationZenteVanChoiceEmailTrackingEvent)
        uiState.update { it.copy(transitionState = TransitionState.LEAVING_FORWARD) }
    }

    /**
     * isLoading stays true until onGoogleSignInResult clears it. The collector of
     * GoogleLoginStarted runs the actual Google sign-in and reports back with
     * OnGoogleSignInResult.
     */
    private suspend fun onGoogleButtonClicked() {
        trackEventUseCase.invoke(RegistrationChoiceGoogleEvent(additionalParameters = emptyMap()))
        uiState.update { it.copy(isLoading = true) }
        uiEventChannel.send(RegistrationZentevanNavigationEvent.GoogleLoginStarted)
    }

    /**
     * The token is cleared before the error event is sent, so a later email sign-up with the
     * shared signUpData carries no stale Google token.
     */
    private suspend fun onGoogleSignInError(){
        clearGoogleIdToken()
        uiEventChannel.send(RegistrationZentevanNavigationEvent.GoogleSignInError)
    }

    /**
     * The account is created with the Google token first. Login only follows when the sign-up
     * succeeds, and a sign-up error goes to the view unchanged.
     */
    private suspend fun onGoogleIdTokenSuccess(googleIdToken: String) {
        val signUpResult = signUpWithGoogleIdToken.invoke(signUpData,googleIdToken)
        when (signUpResult) {
            is SignUpResult.Success ->{
                onGoogleRegistrationSuccess(googleIdToken)
            }

            is SignUpResult.Error -> {
                emitGoogleRegistrationError(signUpResult)
            }
        }
    }

    private fun onGoogleSignInCanceled(){
        clearGoogleIdToken()
    }

    private suspend fun emitGoogleRegistrationError(error: SignUpResult.Error){
        uiEventChannel.send(RegistrationZentevanNavigationEvent.GoogleRegistrationError(error))
    }

    /**
     * This runs in a separate coroutine, so onGoogleSignInResult does not wait for it and clears
     * isLoading before the login finishes. The authentication type is stored only after
     * performGoogleSignIn returns, so if that call throws, nothing is stored and no event is sent.
     */
    private fun onGoogleRegistrationSuccess(googleIdToken: String){
        viewModelScope.launch(dispatcherProvider.errorFlow) {
            // An empty last username is stored because a Google account has no username to
            // remember for the next login.
            storeLastUsername.invoke("")
            val loginResult = googleLoginUseCase.performGoogleSignIn(googleIdToken)
            authenticationTypeStore.storeAuthenticationMethod(AuthenticationType.GOOGLE)
            uiEventChannel.send(RegistrationZentevanNavigationEvent.GoogleLoginSuccess(loginResult))
        }
    }

    private suspend fun onGoogleSignInResult(result: AuthResult){
        when(result){
            is AuthResult.Success -> onGoogleIdTokenSuccess(result.token.value)
            is AuthResult.Error -> onGoogleSignInError()
            is AuthResult.Canceled -> onGoogleSignInCanceled()
        }
        // Runs after every branch. On a successful sign-up it runs once the sign-up call returns,
        // while the login launched by onGoogleRegistrationSuccess may still be running.
        uiState.update { it.copy(isLoading = false) }
    }

    private suspend fun emitOpenLink(link: String){
        uiEventChannel.send(
            RegistrationZentevanNavigationEvent.OpenLink(
                link = link
            )
        )
    }

    private suspend fun emitLoginResult(navigationAction: LoginNavigator.NavigationAction) {
        // Any navigation action other than LoginSuccessNavigation is dropped without an event.
        if (navigationAction == LoginNavigator.NavigationAction.LoginSuccessNavigation) {
            uiEventChannel.send(
                RegistrationZentevanNavigationEvent.LoginSuccess
            )
        }
    }

    private suspend fun emitInfoButtonClicked(){
        uiEventChannel.send(RegistrationZentevanNavigationEvent.InfoButtonClicked)
    }

    /**
     * Navigation follows the state that was set before the animation. For example, an email click
     * sets LEAVING_FORWARD, and the animation end then sends NavigateToSignUp with this same
     * signUpData instance. The entering states need no action.
     */
    private suspend fun onTransitionEnd() {
        when (uiState.value.transitionState) {
            TransitionState.ENTERING_BACKWARD,
            TransitionState.ENTERING_FORWARD -> {}
            TransitionState.LEAVING_FORWARD -> {
                uiEventChannel.send(RegistrationZentevanNavigationEvent.NavigateToSignUp(signUpData))
            }
            TransitionState.LEAVING_BACKWARDS -> {
                uiEventChannel.send(RegistrationZentevanNavigationEvent.NavigateBack)
            }
        }
    }

    /**
     * On the first entry the state is still ENTERING_FORWARD and is kept. If the user comes back,
     * for instance with LEAVING_FORWARD left over from the email path, the state becomes
     * ENTERING_BACKWARD.
     */
    private fun enterBackward() {
        if (uiState.value.transitionState != TransitionState.ENTERING_FORWARD) {
            uiState.update { it.copy(transitionState = TransitionState.ENTERING_BACKWARD) }
        }
    }

    /**
     * Mutates the signUpData object held by this ViewModel, which is the same instance that
     * NavigateToSignUp passes on.
     */
    private fun clearGoogleIdToken(){
        signUpData.googleIdToken = ""
    }

    /**
     * Read only once from init, so later changes in legalTextHelper are not reflected.
     */
    private fun updateLegalTextState(){
        val isVisible = legalTextHelper.isLegalTextVisible()
        uiState.update { it.copy(isLegalTextAboveButtons = isVisible) }
    }

    private fun trackScreenView(){
        trackEventUseCase.invoke(RegistrationZenteVanScreenViewTrackingEvent)
    }

}
