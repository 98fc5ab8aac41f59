/*
 * Turns UI events and lifecycle callbacks for the login and registration screen into one-off
 * actions on an unbounded channel, which the screen collects as a Flow. On each resume it clears
 * session storage, checks the force-update flag asynchronously, and restarts a collector that
 * derives subscription-cancellation availability from the selected country. A change in that
 * availability is stored and signalled through a single-fire LiveData, after which the screen
 * reads isSubscriptionCancelled. OnCreate picks the first destination from navigationTarget.
 */
package app.login.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import auth.navigation.events.CancelSubscriptionEvent
import auth.navigation.events.NavigateToAuthentication
import auth.navigation.events.NavigateToQuestionnaire
import auth.navigation.events.ShowAppVersionNotSupportedDialog
import app.livedata.SingleLiveEvent
import authentication.LoginActionProvider
import context.flags.ContextFlagSource
import de.bravivan.authentication.registration.country.domain.SelectedCountryFlowProvider
import de.bravivan.authentication.registration.country.domain.model.isFrance
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.core.android.model.SystemTheme
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import legaldocument.menu.MenuEventMarker
import legaldocument.menu.PrivacyImprintMenuPresenter.MenuNavigationEvent
import session.SessionStorage

class LoginAndRegistrationViewModelImpl(
    private val navigationTarget: String?,
    private val forceUpdateManager: ContextFlagSource,
    private val trackSystemThemeUseCase: TrackSystemThemeUseCase,
    private val isSubscriptionCancellationAvailableUseCase: IsSubscriptionCancellationAvailableUseCase,
    private val loginActionProvider: LoginActionProvider,
    private val selectedCountryFlowProvider: SelectedCountryFlowProvider,
    private val fraudDetectionManager: SessionStorage
) : LoginAndRegistrationViewModel() {

    /**
     * Starts false, so a first derived value of false sends no signal, while a first true does.
     */
    private var subscriptionCancellationAvailable: Boolean = false
    /**
     * Null until the first onResume starts a collector.
     */
    private var subscriptionJob: Job? = null
    /**
     * Unlimited capacity means trySend never drops an action for lack of space, and actions sent
     * before the screen starts collecting are buffered; receiveAsFlow hands each action to only
     * one collector.
     */
    private val actionChannel = Channel<MenuEventMarker>(Channel.UNLIMITED)
    private val actionFlow = actionChannel.receiveAsFlow()
    private val navigationEventChannel = SingleLiveEvent<Unit>()

    override val navigationEvents: LiveData<Unit> = navigationEventChannel
    override val actions: Flow<MenuEventMarker> = actionFlow
    override val countryFlowProvider: SelectedCountryFlowProvider = selectedCountryFlowProvider

    override val isSubscriptionCancelled: Boolean
        get() = subscriptionCancellationAvailable

    private fun emitAction(action: MenuEventMarker) {
        actionChannel.trySend(action)
    }

    private fun emitBack() {
        emitAction(MenuNavigationEvent.OnBackPressed)
    }

    private fun emitShowCommunityGuidelines() {
        emitAction(MenuNavigationEvent.OpenCommunityGuidelines)
    }

    private fun emitShowImprint() {
        emitAction(MenuNavigationEvent.OpenImprint)
    }

    private fun emitShowPrivacy() {
        emitAction(MenuNavigationEvent.OpenPrivacy)
    }

    private fun emitShowSubscriptionCancellation() {
        emitAction(CancelSubscriptionEvent)
    }

    private fun navigateToStart() {
        viewModelScope.launch {
            // Resolved inside the coroutine, so the authentication action is emitted after this
            // call returns rather than synchronously with OnCreate.
            val authenticationType = loginActionProvider.getNavigationActionState()
            emitAction(NavigateToAuthentication(authenticationType))
        }
    }

    private fun handleOnCreate() {
        // Only this exact string routes to the questionnaire; null or any other value goes to
        // authentication.
        if (navigationTarget == "NAVIGATE_TO_QUESTIONNAIRE") {
            emitAction(NavigateToQuestionnaire)
        } else {
            navigateToStart()
        }
    }

    private fun subscribeOnSubscriptionCancellationState() {
        // Cancelling the previous job first keeps a single collector alive across repeated
        // onResume calls.
        subscriptionJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        subscriptionJob = countryFlowProvider.selectedCountryFlow.map { currentCountry ->
            // Without a selected country, fall back to the use case
            if (currentCountry != null) currentCountry.isFrance()
            else isSubscriptionCancellationAvailableUseCase.invoke(true)
        }.onEach { isCancellationAvailable ->
            if (subscriptionCancellationAvailable != isCancellationAvailable) {
                // Only a change is stored and signalled, so equal consecutive values are ignored:
                // from the initial false, the values true, true, false signal twice. The collector
                // runs in viewModelScope on the main dispatcher, which LiveData.setValue requires.
                subscriptionCancellationAvailable = isCancellationAvailable
                navigationEventChannel.setValue(Unit)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Menu and back events map directly to fixed actions, while OnCreate chooses the start
     * destination.
     */
    override fun onUiEvent(uiEvent: LoginAndRegistrationUiEvent) = when (uiEvent) {
        is LoginAndRegistrationUiEvent.ShowCommunityGuidelines -> {
            emitShowCommunityGuidelines()
        }
        is LoginAndRegistrationUiEvent.ShowImprint -> {
            emitShowImprint()
        }
        is LoginAndRegistrationUiEvent.ShowPrivacy -> {
            emitShowPrivacy()
        }
        is LoginAndRegistrationUiEvent.ShowSubscriptionCancellation -> {
            emitShowSubscriptionCancellation()
        }
        is LoginAndRegistrationUiEvent.Back -> {
            emitBack()
        }
        is LoginAndRegistrationUiEvent.OnCreate -> {
            handleOnCreate()
        }
    }

    override fun onResume() {
        // Session storage is cleared on every resume, before the force-update check and the
        // collector restart.
        fraudDetectionManager.clear()
        viewModelScope.launch {
            // The dialog action is emitted only when the flag check returns true; otherwise
            // nothing is sent.
            if (forceUpdateManager.checkEnabled()) {
                emitAction(ShowAppVersionNotSupportedDialog)
            }
        }
        subscribeOnSubscriptionCancellationState()
    }

    override fun onSystemThemeChanged(systemTheme: SystemTheme) {
        // Forwarded straight to the tracking use case; no state in this view model depends on the
        // theme.
        trackSystemThemeUseCase(systemTheme)
    }
}
