/*
 * Drives the membership settings screen by turning the paywall subscription status and the
 * cancellation check into UI state, and user events into overlays or one-shot navigation events. A
 * cached subscription status and a one-shot cancellation check are combined into a subscription
 * state. That state is then combined with the mutable overlay state into the exposed UI state,
 * which starts as Loading. Overlay events re-emit Content, while navigation events go into a
 * buffered channel that the screen collects. The manage action reads the latest cached status, so
 * its outcome depends on whether that status has loaded yet.
 */
package app.membership

import app.featuretoggle2.FvvCancellationToggle as SubscriptionCancellationFeatureToggle
import app.util.CommonUtils
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.status.PaymentSubscriptionStatus
import de.bravivan.payment.contract.domain.model.status.SubscriptionType
import de.bravivan.payment.contract.domain.model.status.defaultPaymentSubscription
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase
import de.bravivan.settings.membership.view.model.MembershipNavigationEvent
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import de.bravivan.settings.membership.view.model.MembershipUiState
import de.bravivan.settings.membership.view.model.OverlayUiState
import de.bravivan.settings.membership.view.model.SubscriptionUiState
import de.bravivan.settings.overview.domain.tracking.SettingsCancelContractTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class MembershipViewModelImpl(
    private val getPaywallSubscriptionStatus: GetPaywallSubscriptionStatusUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val isSubscriptionCancellationAvailable: IsSubscriptionCancellationAvailableUseCase,
    private val trackEvent: TrackEventUseCase,
) : MembershipViewModel() {
    /**
     * With UNLIMITED capacity, trySend in navigate does not fail for lack of space, and events
     * sent before anyone collects stay buffered. Through receiveAsFlow, each event reaches only
     * one collector and is not replayed.
     */
    private val navigationEvents = Channel<MembershipNavigationEvent>(Channel.UNLIMITED)
    private val overlayState = MutableStateFlow<OverlayUiState>(OverlayUiState.NoOverlay)

    /**
     * This is kept as a StateFlow so handleManageSubscription can read value synchronously. Until
     * the use case returns, value is defaultPaymentSubscription.
     */
    private val subscriptionStatusState: StateFlow<PaymentSubscriptionStatus> =
        flow { emit(getPaywallSubscriptionStatus()) }.stateInViewModel(defaultPaymentSubscription)

    /**
     * This is evaluated on each collection. Because && short-circuits, the availability use case
     * is called only when the toggle is enabled.
     */
    private val subscriptionCancellationFlow: Flow<Boolean> = flow {
        emit(isFeatureEnabledUseCase(SubscriptionCancellationFeatureToggle) && isSubscriptionCancellationAvailable())
    }

    private val subscriptionUiState: Flow<SubscriptionUiState> = combine(
        subscriptionStatusState,
        subscriptionCancellationFlow,
    ) { subscriptionStatus, subscriptionCancellationAvailable ->
        buildSubscriptionUiState(
            subscriptionStatus = subscriptionStatus,
            isSubscriptionCancellationAvailable = subscriptionCancellationAvailable,
        )
    }

    /**
     * combine emits nothing until both upstreams have emitted once, so observers see Loading until
     * the status and the cancellation check are both known. Later overlay changes re-emit Content
     * with the last subscription state.
     */
    private val uiState: StateFlow<MembershipUiState> = combine(subscriptionUiState, overlayState) { subscriptionUiState, overlayUiState ->
        MembershipUiState.Content(
            subscriptionUiState = subscriptionUiState,
            overlayUiState = overlayUiState,
        )
    }.stateInViewModel(MembershipUiState.Loading)

    private val navigationEventFlow: Flow<MembershipNavigationEvent> = navigationEvents.receiveAsFlow()

    override fun observeNavigationEvents(): Flow<MembershipNavigationEvent> = navigationEventFlow

    override fun observeUiState(): StateFlow<MembershipUiState> = uiState

    override fun dispatchUiEvent(event: MembershipUiEvent) {
        when (event) {
            is MembershipUiEvent.Back -> navigateBack()
            is MembershipUiEvent.OpenContractCancellation -> openContractCancellation()
            is MembershipUiEvent.OpenManageSubscription -> handleManageSubscription()
            is MembershipUiEvent.DismissInfoOverlay -> dismissOverlay()
        }
    }

    /**
     * NO_SUBSCRIPTION wins even if showManageSubscriptionButton is true. Any other type, including
     * UNKNOWN, gets SubscriptionMembership only when that flag is set. For example,
     * ANDROID_SUBSCRIPTION with the flag false gives NoSubscriptionMembership.
     */
    private fun buildSubscriptionUiState(
        subscriptionStatus: PaymentSubscriptionStatus,
        isSubscriptionCancellationAvailable: Boolean,
    ): SubscriptionUiState = when {
        subscriptionStatus.subscriptionType == SubscriptionType.NO_SUBSCRIPTION -> SubscriptionUiState.NoSubscriptionMembership
        subscriptionStatus.showManageSubscriptionButton -> {
            SubscriptionUiState.SubscriptionMembership(
                isCancellationAvailable = isSubscriptionCancellationAvailable,
            )
        }

        else -> SubscriptionUiState.NoSubscriptionMembership
    }

    private fun handleManageSubscription() {
        // If the status has not arrived yet, the default status decides the branch.
        // NO_SUBSCRIPTION and UNKNOWN deliberately produce neither an overlay nor navigation.
        when (subscriptionStatusState.value.subscriptionType) {
            SubscriptionType.WEB_SUBSCRIPTION -> showWebSubscriptionInfo()
            SubscriptionType.IOS_SUBSCRIPTION -> showIosSubscriptionInfo()
            SubscriptionType.ANDROID_SUBSCRIPTION -> navigate(MembershipNavigationEvent.OpenSubscriptionInStore)
            SubscriptionType.NO_SUBSCRIPTION, SubscriptionType.UNKNOWN -> CommonUtils.doNothing()
        }
    }

    private fun showWebSubscriptionInfo() {
        setOverlayState(OverlayUiState.WebSubscriptionInfo)
    }

    private fun showIosSubscriptionInfo() {
        setOverlayState(OverlayUiState.IosSubscriptionInfo)
    }

    private fun dismissOverlay() {
        setOverlayState(OverlayUiState.NoOverlay)
    }

    /**
     * The lambda ignores the previous value, so this is a plain replacement. Setting the same
     * overlay again does not re-emit, because StateFlow skips equal values.
     */
    private fun setOverlayState(overlayUiState: OverlayUiState) {
        overlayState.update { overlayUiState }
    }

    private fun navigateBack() {
        navigate(MembershipNavigationEvent.Back)
    }

    private fun openContractCancellation() {
        // The tracking event is sent on every cancellation request, before the navigation event is
        // queued.
        trackEvent(SettingsCancelContractTrackingEvent)
        navigate(MembershipNavigationEvent.OpenSubscriptionCancellation)
    }

    /**
     * The result of trySend is not checked, so a failed send is silently dropped.
     */
    private fun navigate(navigationEvent: MembershipNavigationEvent) {
        navigationEvents.trySend(navigationEvent)
    }

    // Keeps the upstream alive for 5 seconds after the last subscriber is gone.
    private fun <T> Flow<T>.stateInViewModel(initialValue: T) = stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialValue)
}
