/*
 * Loads the paywall offer into a UI state holding its valid-thru date, and turns user events into
 * tracking calls plus navigation commands. Navigation goes through an unlimited channel exposed as
 * a flow, so commands sent while no view collects are buffered, and each is delivered to a single
 * collector. The fromSingleProductPaywall flag is copied into every tracking event this class
 * sends.
 */
package app.paywall.brimelio

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.paywall.brimelio.domain.model.BrimeLioSeenEvent
import de.bravivan.paywall.brimelio.domain.model.BrimeLioTrackingEvent
import de.bravivan.paywall.brimelio.view.model.BrimeLioUiEvent
import de.bravivan.paywall.brimelio.view.model.BrimeLioUiState
import de.bravivan.paywall.brimelio.view.navigation.model.BrimeLioNavigationEvent
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BrimeLioViewModelImpl constructor(private val fromSingleProductPaywall: Boolean, private val eventEngine: EventOccurrenceTracker, private val getPaywallOffer: GetPaywallOfferUseCase, private val trackEvent: TrackEventUseCase, private val userChiffre: GetUserChiffreUseCase) : BrimeLioViewModel() {
    /**
     * With UNLIMITED capacity, trySend in the click handlers does not fail for lack of buffer
     * space.
     */
    private val navigationChannel = Channel<BrimeLioNavigationEvent>(capacity = Channel.UNLIMITED)

    /**
     * Cold flow: getPaywallOffer runs again each time the flow is collected, so each restart of
     * the sharing below reloads the offer.
     */
    private val paywallOffer: Flow<PaywallOffer> = flow { emit(getPaywallOffer()) }

    override val navigationEvents: Flow<BrimeLioNavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * The state starts with a null date. Sharing stops 5000 ms after the last subscriber leaves,
     * so a short gap such as a configuration change keeps the running load, while a longer gap
     * restarts it and reloads the offer.
     */
    override val uiState: StateFlow<BrimeLioUiState> = paywallOffer
        .mapLatest { offer ->
            BrimeLioUiState(validThruDate = offer.getValidThruDate())
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Companion.WhileSubscribed(5000L),
            initialValue = BrimeLioUiState(validThruDate = null)
        )

    private fun handleDialogOpenUiEvent() {
        // The seen event is fired in a coroutine, so the screen-view tracking below may run before
        // it finishes. A null chiffre becomes an empty string.
        viewModelScope.launch {
            eventEngine.fire(
                BrimeLioSeenEvent(
                    chiffre = userChiffre().orEmpty()
                ).toString()
            )
        }
        trackEvent(BrimeLioTrackingEvent.ScreenView(fromSingleProductPaywall = fromSingleProductPaywall))
    }
    /**
     * Each click is tracked before its navigation command is sent. DialogOpen sends no navigation
     * command.
     */
    override fun onUiEvent(event: BrimeLioUiEvent) {
        when (event) {
            BrimeLioUiEvent.CtaClick -> {
                trackEvent(BrimeLioTrackingEvent.CtaButtonClicked(fromSingleProductPaywall = fromSingleProductPaywall))
                navigationChannel.trySend(BrimeLioNavigationEvent.ContinueOnPaywall)
            }
            BrimeLioUiEvent.CloseClick -> {
                trackEvent(BrimeLioTrackingEvent.CloseClicked(fromSingleProductPaywall = fromSingleProductPaywall))
                navigationChannel.trySend(BrimeLioNavigationEvent.CloseDialog)
            }
            BrimeLioUiEvent.AbortClick -> {
                trackEvent(BrimeLioTrackingEvent.ContinueWithBasicClicked(fromSingleProductPaywall = fromSingleProductPaywall))
                navigationChannel.trySend(BrimeLioNavigationEvent.ClosePaywall)
            }
            BrimeLioUiEvent.DialogOpen -> handleDialogOpenUiEvent()
        }
    }
}
