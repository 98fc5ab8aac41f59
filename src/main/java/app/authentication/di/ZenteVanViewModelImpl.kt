/*
 * Turns UI events into state changes and one-off actions for a screen that leads to login or
 * registration. handleUiEvent runs each event in viewModelScope. Clicks record tracking and set a
 * LEAVING_FORWARD transition in uiState, and the later transition-end event reads that state to
 * send the matching navigation action through the channel exposed as effects. OnViewCreated maps
 * the stored transition to its backward counterpart. On creation the view model also decides
 * whether to offer the notification permission dialog.
 */
package app.authentication.di

import androidx.lifecycle.viewModelScope
import app.screen.BuildInfo
import app.util.CommonUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import de.bravivan.authentication.common.domain.model.RegistrationAllowedResult
import de.bravivan.authentication.zentevan.view.model.NotificationPermissionState
import de.bravivan.authentication.zentevan.view.model.ZenteVanTransitionState
import de.bravivan.authentication.zentevan.view.model.ZenteVanUiEvent
import de.bravivan.authentication.zentevan.view.model.ZenteVanUiState
import de.bravivan.authentication.registration.email.domain.usecase.RegistrationAllowedUseCase
import de.bravivan.tracking.core.model.TrackingEvent
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.core.app.NotificationManagerCompat
import zentevan.navigation.ZenteVanAction
import tracking.TrackingDispatcher

class ZenteVanViewModelImpl @AssistedInject constructor(
    @Assisted private val animated: Boolean,
    private val trackingService: TrackingDispatcher,
    private val registrationAllowedUseCase: RegistrationAllowedUseCase,
    private val notificationManager: NotificationManagerCompat,
    private val eventEngine: EventOccurrenceTracker,
    private val systemInfoWrapper: BuildInfo,
) : ZenteVanViewModel() {

    /**
     * Starts as UNDEFINED, which handleBackTransition treats as a first display and
     * emitTransitionEndEvent ignores.
     */
    override val uiState = MutableStateFlow(ZenteVanUiState(ZenteVanTransitionState.UNDEFINED))

    /**
     * With unlimited capacity, send never suspends and trySend never fails for lack of room.
     * Actions sent before effects is collected are kept, and receiveAsFlow hands each action to
     * only one collector.
     */
    private val eventChannel = Channel<ZenteVanAction>(Channel.UNLIMITED)
    private val eventFlow = eventChannel.receiveAsFlow()
    override val effects: Flow<ZenteVanAction> = eventFlow

    init {
        trackingService.trackEvent(TrackingEvent.ZENTEVAN_SCREEN_VIEW)
        showNotificationPermissionRequestDialogIfNeeded()
    }

    /**
     * Records that the request has happened, so showNotificationPermissionRequestDialogIfNeeded
     * skips the dialog next time. It runs whatever the user decided.
     */
    private fun fireNotificationPermissionRequestDecisionMade() {
        viewModelScope.launch {
            eventEngine.fire("event_notification_permission_request_shown")
        }
    }

    private suspend fun emitBackNavigation() {
        eventChannel.send(ZenteVanAction.FinishActivity)
    }

    private fun onLoginClicked() {
        trackingService.trackEvent(TrackingEvent.LOGIN_START)
        uiState.update { it.copy(transition = ZenteVanTransitionState.LEAVING_FORWARD_LOGIN) }
    }

    private fun onNotificationPermissionChanged(state: NotificationPermissionState) {
        fireNotificationPermissionRequestDecisionMade()
        // Only an allowed decision leads to the system permission request; any other state just
        // records the decision.
        if (state == NotificationPermissionState.REQUEST_ALLOWED) {
            eventChannel.trySend(ZenteVanAction.RequestNotificationPermission)
        }
    }

    private fun navigateToRegistration() {
        trackingService.trackEvent(TrackingEvent.ZENTEVAN_REGISTRATION_BUTTON_CLICK)
        uiState.update { it.copy(transition = ZenteVanTransitionState.LEAVING_FORWARD_REGISTRATION) }
    }

    /**
     * Suspends on the use case. Success starts the registration exit transition, while an error
     * shows its message in a dialog and leaves the transition unchanged.
     */
    private suspend fun onRegistrationButtonClicked() {
        when (val result = registrationAllowedUseCase.perform()) {
            is RegistrationAllowedResult.Success -> navigateToRegistration()
            is RegistrationAllowedResult.Error -> showError(result.message)
        }
    }

    private fun showError(message: String) {
        eventChannel.trySend(ZenteVanAction.ShowLinkDialog(message))
    }

    private suspend fun emitTransitionEndEvent() {
        // Navigation is sent only after the exit animation ends. For example, OnLoginClicked sets
        // LEAVING_FORWARD_LOGIN and the following OnTransitionEnd sends NavigateToLoginOrSelriLix;
        // any other state sends nothing.
        when (uiState.value.transition) {
            ZenteVanTransitionState.LEAVING_FORWARD_LOGIN -> eventChannel.send(
                ZenteVanAction.NavigateToLoginOrSelriLix,
            )
            ZenteVanTransitionState.LEAVING_FORWARD_REGISTRATION -> eventChannel.send(
                ZenteVanAction.NavigateToDefaultDestination,
            )
            else -> CommonUtils.noOp()
        }
    }

    private fun handleBackTransition() {
        // A stored forward exit at view creation means the user came back, so it becomes the
        // matching backward entering state. States that are already backward are left unchanged.
        when (uiState.value.transition) {
            ZenteVanTransitionState.LEAVING_FORWARD_LOGIN -> uiState.update { it.copy(transition = ZenteVanTransitionState.ENTERING_BACKWARD_LOGIN) }
            ZenteVanTransitionState.LEAVING_FORWARD_REGISTRATION ->
                uiState.update {
                    it.copy(transition = ZenteVanTransitionState.ENTERING_BACKWARD_REGISTRATION)
                }

            // With no earlier exit, animated selects ENTERING_BACKWARD; otherwise the screen
            // appears instantly.
            ZenteVanTransitionState.UNDEFINED -> {
                val transition = if (animated) {
                    ZenteVanTransitionState.ENTERING_BACKWARD
                } else {
                    ZenteVanTransitionState.APPEAR_INSTANTLY
                }

                uiState.update { it.copy(transition = transition) }
            }

            else -> CommonUtils.noOp()
        }
    }

    private fun showNotificationPermissionRequestDialogIfNeeded() {
        viewModelScope.launch {
            // The notification runtime permission only exists from API 33 on
            if (systemInfoWrapper.getSdkInt() < 33) return@launch
            if (notificationManager.areNotificationsEnabled()) return@launch

            // The dialog is skipped once a permission decision has fired the event checked here.
            if (eventEngine.alreadyOccured("event_notification_permission_request_shown").not()) {
                trackingService.trackEvent(TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_VIEW)
                eventChannel.send(ZenteVanAction.ShowNotificationPermissionDialog)
            }
        }
    }

    override fun handleUiEvent(uiEvent: ZenteVanUiEvent) {
        // Each event gets its own coroutine, so an event whose handler suspends, such as the
        // registration check, does not hold back events sent after it.
        viewModelScope.launch {
            when (uiEvent) {
                is ZenteVanUiEvent.OnLoginClicked -> onLoginClicked()
                is ZenteVanUiEvent.OnNotificationPermissionChanged -> onNotificationPermissionChanged(
                    uiEvent.state,
                )
                is ZenteVanUiEvent.OnRegistrationClicked -> onRegistrationButtonClicked()
                is ZenteVanUiEvent.OnTransitionEnd -> emitTransitionEndEvent()
                is ZenteVanUiEvent.OnViewCreated -> handleBackTransition()
                is ZenteVanUiEvent.OnBackClicked -> emitBackNavigation()
            }
        }
    }
}
