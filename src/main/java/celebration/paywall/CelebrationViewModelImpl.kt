/*
 * Turns celebration-screen UI events into tracking calls, navigation effects and discount UI
 * state. Every event enters through onEvent. Gift clicks track first, then fetch the paywall
 * offer, and either navigate on or publish a mapped discount state. Navigation travels through a
 * channel exposed as a flow, so effects sent before a collector attaches are buffered rather than
 * lost.
 */
package celebration.paywall

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.testfinishpaywall.view.model.CelebrationTrackingEvent
import de.bravivan.testfinishpaywall.view.model.CelebrationUiEvent
import de.bravivan.testfinishpaywall.view.model.CelebrationUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import paywall.navigation2.NavEvent

class CelebrationViewModelImpl(
    private val getPaywallOffer: GetPaywallOfferUseCase,
    private val trackEvent: TrackEventUseCase,
    private val paywallOfferToUiStateMapper: PaywallOfferToUiStateMapper
) : CelebrationViewModel() {
    /**
     * Unlimited capacity means trySend does not fail for lack of room, and receiveAsFlow hands
     * each effect to only one collector.
     */
    private val uiEventChannel: Channel<NavEvent> = Channel(Channel.UNLIMITED)
    override val effects: Flow<NavEvent> = uiEventChannel.receiveAsFlow()

    /**
     * Starts as Initial; the mapped discount state later replaces it, since tryEmit on a
     * MutableStateFlow never drops values.
     */
    override val uiState: MutableStateFlow<CelebrationUiState> =
        MutableStateFlow<CelebrationUiState>(CelebrationUiState.Initial)

    private fun onCloseDialog() {
        trackEvent(CelebrationTrackingEvent.ClickDialogCloseButton)
        uiEventChannel.trySend(NavEvent.NavToPaywall)
    }

    private fun trackAndShowDiscount(event: CelebrationTrackingEvent) {
        trackEvent(event)
        // The lookup runs in viewModelScope and is cancelled when the ViewModel is cleared, while
        // tracking has already happened synchronously.
        viewModelScope.launch {
            val paywallOffer = getPaywallOffer()
            // Any offer other than NoOffer goes to the mapper, which throws for types it does not
            // handle, failing this coroutine.
            when (paywallOffer) {
                is PaywallOffer.NoOffer -> uiEventChannel.trySend(NavEvent.NavToNext)
                else -> uiState.tryEmit(paywallOfferToUiStateMapper.map(paywallOffer))
            }
        }
    }

    override fun onEvent(event: CelebrationUiEvent) {
        when (event) {
            CelebrationUiEvent.ScreenView -> {
                trackEvent(CelebrationTrackingEvent.ScreenView)
            }
            CelebrationUiEvent.OnCtaClick -> onCloseDialog()
            CelebrationUiEvent.OnPaywallClosed -> {
                uiEventChannel.trySend(NavEvent.NavToNext)
            }
            CelebrationUiEvent.OnOpenGiftClick -> {
                trackAndShowDiscount(CelebrationTrackingEvent.ClickGift)
            }
            CelebrationUiEvent.OnOpenGiftButtonClick -> {
                trackAndShowDiscount(CelebrationTrackingEvent.ClickOpenGiftButton)
            }
        }
    }
}
