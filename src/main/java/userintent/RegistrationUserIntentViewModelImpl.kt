/*
 * Drives the user-intent step of registration, where the user picks one of three intents and
 * presses next. Each UI event runs in its own coroutine on viewModelScope; screen state lives in
 * uiStateFlow, and navigation targets pass through a channel exposed as a flow. Navigation happens
 * in two phases: the next and back handlers only set a leaving transitionState (forward also
 * stores nextNavigation). onTransitionAnimationEndInternal then sends the matching event once the
 * view reports the animation ended. The chosen intent is written into the shared signUpData object
 * itself.
 */
package userintent

import androidx.lifecycle.viewModelScope
import de.bravivan.authentication.registration.common.domain.usecase.IsSocialRegistrationAvailableUseCase
import de.bravivan.messenger.app.login.registration.userintent.domain.RegistrationUserIntentNavigateNextTrackingEvent
import de.bravivan.messenger.app.login.registration.userintent.domain.RegistrationUserIntentScreenViewedTrackingEvent
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiEvent
import de.bravivan.authentication.registration.userintent.view.model.RegistrationUserIntentUiState
import de.bravivan.authentication.registration.userintent.view.model.TransitionState
import de.bravivan.authentication.registration.userintent.view.model.UserIntentUi
import de.bravivan.authentication.registration.userintent.view.model.UserIntentUiState
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import validation.di.UserIntentMapper
import validation.di.UserIntentTrackingEventMapper
import navigation.dispatch.RegistrationUserIntentNavigation
import ui.buttons.SelectionState
import app.util.orDefault
import app.util.successDataOrNull

class RegistrationUserIntentViewModelImpl(
    private val signUpData: SignUpData,
    private val hasUserConsentsUseCase: HasUserConsentUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val userIntentTrackingEventMapper: UserIntentTrackingEventMapper,
    private val isSocialRegistrationAvailable: IsSocialRegistrationAvailableUseCase,
    private val userIntentUiToDomainMapper: UserIntentMapper,
) : RegistrationUserIntentViewModel() {

    /**
     * Set by onNextButtonClicked and read only when a forward-leaving animation ends. While it is
     * null, that case sends nothing.
     */
    private var nextNavigation: RegistrationUserIntentNavigation? = null

    private val uiStateFlow = MutableStateFlow(createInitialUiState())

    /**
     * A Channel with default capacity is a rendezvous channel, so send suspends until the view
     * collects it. With receiveAsFlow each event goes to one collector and is not replayed, unlike
     * state.
     */
    private val navigationEventChannel = Channel<RegistrationUserIntentNavigation>()
    private val navigationEventFlow = navigationEventChannel.receiveAsFlow()

    override val uiState = uiStateFlow

    override val navigationEvents = navigationEventFlow

    override fun handleUiEvent(event: RegistrationUserIntentUiEvent) {
        // Each event gets its own coroutine, so a handler that suspends, such as
        // onNextButtonClicked, does not block later events from starting.
        viewModelScope.launch {
            when (event) {
                is RegistrationUserIntentUiEvent.OnUserIntentSelected -> selectUserIntent(event.userIntent)
                is RegistrationUserIntentUiEvent.OnNextButtonClicked -> onNextButtonClicked()
                is RegistrationUserIntentUiEvent.OnBackClicked -> onBackClickedInternal()
                is RegistrationUserIntentUiEvent.OnViewCreated -> onViewCreatedInternal()
                is RegistrationUserIntentUiEvent.OnTransitionAnimationEnd -> onTransitionAnimationEndInternal()
            }
        }
    }

    private suspend fun onNextButtonClicked() {
        // Ignores clicks until an intent is chosen; only selectUserIntent turns the button on.
        if (!uiStateFlow.value.isNextButtonEnabled) return

        trackEventUseCase(RegistrationUserIntentNavigateNextTrackingEvent)

        // A failed consent lookup counts as no consent given
        val hasUserConsent = hasUserConsentsUseCase().successDataOrNull().orDefault(false)
        val isSocialRegistrationAvailable = this.isSocialRegistrationAvailable()

        // Example: consent plus social availability gives WithSocialRegistration, consent alone
        // gives WithoutSocialRegistration, and no consent gives WithoutConsent whatever the social
        // result.
        nextNavigation = when {
            hasUserConsent && isSocialRegistrationAvailable -> RegistrationUserIntentNavigation.WithSocialRegistration(signUpData)
            hasUserConsent -> RegistrationUserIntentNavigation.WithoutSocialRegistration(signUpData)
            else -> RegistrationUserIntentNavigation.WithoutConsent(
                signUpData
            )
        }

        // selectUserIntent marks every other entry DESELECTED, so at most one entry can match
        // here.
        val selectedUserIntent = uiStateFlow.value.userIntents.find { it.selectionState == SelectionState.SELECTED }

        if (selectedUserIntent != null) {
            val signUpUserIntent = userIntentUiToDomainMapper.toUserIntent(selectedUserIntent.userIntent)
            // When the mapper returns null, signUpData keeps whatever userIntent it already had.
            if (signUpUserIntent != null) {
                signUpData.userIntent = signUpUserIntent
            }
        }

        // This only starts the exit animation; the stored navigation is sent when
        // OnTransitionAnimationEnd arrives.
        uiStateFlow.update {
            it.copy(
                transitionState = TransitionState.LEAVING_FORWARD
            )
        }
    }

    private fun selectUserIntent(userIntentUi: UserIntentUi) {
        // Tracking runs before the state update because it compares against the current selection
        // to skip repeated taps.
        trackUserIntentSelected(userIntentUi)

        uiStateFlow.update { currentState ->
            val updatedUserIntents = currentState.userIntents.map {
                // Example: tapping SERIOUS from the initial state sets SERIOUS to SELECTED and
                // CASUAL and UNSURE from INITIAL to DESELECTED.
                if (it.userIntent == userIntentUi) {
                    it.copy(selectionState = SelectionState.SELECTED)
                } else {
                    it.copy(selectionState = SelectionState.DESELECTED)
                }
            }

            currentState.copy(isNextButtonEnabled = true, userIntents = updatedUserIntents)
        }
    }

    private fun onViewCreatedInternal() {
        trackScreenViewed()

        // ENTERING_FORWARD holds only until the screen first leaves. After a leave, for example
        // when coming back from the next screen, the view is shown entering backward.
        if (uiStateFlow.value.transitionState != TransitionState.ENTERING_FORWARD) {
            uiStateFlow.update { currentState ->
                currentState.copy(
                    transitionState = TransitionState.ENTERING_BACKWARD
                )
            }
        }
    }

    private fun trackScreenViewed() {
        trackEventUseCase(RegistrationUserIntentScreenViewedTrackingEvent)
    }

    private fun trackUserIntentSelected(userIntent: UserIntentUi) {
        val userIntentToTrack = uiStateFlow.value.userIntents.find { it.userIntent == userIntent }

        // Tapping the intent that is already selected sends no second tracking event.
        if (userIntentToTrack != null && userIntentToTrack.selectionState != SelectionState.SELECTED) {
            trackEventUseCase(userIntentTrackingEventMapper.map(userIntentToTrack.userIntent))
        }
    }

    private fun onBackClickedInternal() {
        uiStateFlow.update { currentState ->
            currentState.copy(
                transitionState = TransitionState.LEAVING_BACKWARDS
            )
        }
    }

    private suspend fun onTransitionAnimationEndInternal() {
        // The two entering states need no action; only the leaving states send a navigation event.
        when (uiStateFlow.value.transitionState) {
            TransitionState.LEAVING_FORWARD -> {
                nextNavigation?.let {
                    navigationEventChannel.send(it)
                }
            }
            TransitionState.ENTERING_FORWARD,
            TransitionState.ENTERING_BACKWARD,
            -> {
            }
            TransitionState.LEAVING_BACKWARDS -> {
                // Back navigation is sent only after the back-leaving animation finishes, never
                // straight from the back click.
                navigationEventChannel.send(RegistrationUserIntentNavigation.Back)
            }
        }
    }

    private fun createInitialUiState(): RegistrationUserIntentUiState {
        return RegistrationUserIntentUiState(
            userIntents = listOf(
                UserIntentUiState(
                    UserIntentUi.CASUAL,
                    SelectionState.INITIAL
                ),
                UserIntentUiState(
                    UserIntentUi.SERIOUS,
                    SelectionState.INITIAL
                ),
                UserIntentUiState(
                    UserIntentUi.UNSURE,
                    SelectionState.INITIAL
                )
            ),
            isNextButtonEnabled = false,
            transitionState = TransitionState.ENTERING_FORWARD
        )
    }
}
