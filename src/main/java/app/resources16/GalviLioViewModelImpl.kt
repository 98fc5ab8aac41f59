/*
 * Drives a promotional teaser banner: it loads TeaserBanner data from a factory, maps it to the
 * GalviLio model exposed as a StateFlow, and derives a visibility LiveData from that. Calling init
 * performs the first load and registers for premium purchase status changes, which trigger reloads
 * until onCleared unregisters. A banner click posts a one-shot OpenPaywall event through uiState,
 * but only after setPaywallOrigin has supplied an origin.
 */
package app.resources16

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.flow.ControlFlows
import app.livedata.SingleLiveEvent
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.galvilio.model.GalviLio
import de.bravivan.galvilio.model.GalviLioUiEvent
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusObserver
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class GalviLioViewModelImpl(
    dispatcherProvider: ControlFlows,
    private val galviLioViewDataFactory: GalviLioViewDataFactory,
    private val premiumPurchaseStatusService: PremiumPurchaseStatusService
) : GalviLioViewModel(),
    PremiumPurchaseStatusObserver {
    private var paywallOrigin: PaywallOrigin? = null
    private var position: Int = 0
    /**
     * Starts as Hidden, so until the factory returns, the public flow yields NoBanner.
     */
    private val uiStateFlow = MutableStateFlow<TeaserBanner>(TeaserBanner.Hidden)
    private val uiEventChannel = SingleLiveEvent<GalviLioEvent>()
    /**
     * Stays active for 5 seconds after the last collector leaves, so a brief resubscription reuses
     * the current value instead of restarting the mapping.
     */
    private val uiStateFlowPublic = uiStateFlow
        .mapLatest { it.toGalviLio() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), GalviLio.NoBanner)
    /**
     * Observing this LiveData collects uiStateFlowPublic, which keeps that StateFlow active while
     * teaserVisible has observers.
     */
    private val isVisibleFlow = uiStateFlowPublic
        .mapLatest { it.isTeaserVisible() }
        .asLiveData(dispatcherProvider.playbackFlow)

    override val uiState: SingleLiveEvent<GalviLioEvent>
        get() = uiEventChannel

    override fun init() {
        viewModelScope.launch {
            uiStateFlow.value = galviLioViewDataFactory.create()
        }
        premiumPurchaseStatusService.addPremiumPurchaseStatusObserver(this, false)
    }

    override fun onPremiumPurchaseStatusChanged(status: PremiumPurchaseStatus) {
        // PURCHASE_INFO_PROCESSING is ignored. Any other status triggers a fresh create(), and
        // whichever launch completes last overwrites the state.
        if (status != PremiumPurchaseStatus.PURCHASE_INFO_PROCESSING) {
            viewModelScope.launch {
                uiStateFlow.value = galviLioViewDataFactory.create()
            }
        }
    }

    override val galviLio: StateFlow<GalviLio>
        get() = uiStateFlowPublic

    override fun onUiEvent(uiEvent: GalviLioUiEvent) {
        when (uiEvent) {
            GalviLioUiEvent.OnGalviLioClickedEvent -> navigateToPaywall()
        }
    }

    override fun setPaywallOrigin(paywallOrigin: PaywallOrigin) {
        this.paywallOrigin = paywallOrigin
    }

    override fun setPosition(position: Int) {
        this.position = position
    }

    override val teaserVisible: LiveData<Boolean>
        get() = isVisibleFlow

    /**
     * Unregisters before super.onCleared so the service no longer calls back into a cleared
     * instance.
     */
    override fun onCleared() {
        premiumPurchaseStatusService.removePremiumPurchaseStateObserver(this)
        super.onCleared()
    }

    private fun navigateToPaywall() {
        // If no origin has been set, the click is dropped without any event.
        paywallOrigin?.let {
            uiEventChannel.postValue(GalviLioEvent.OpenPaywall(it))
        }
    }

    /**
     * Copies the discount fields one to one. Hidden becomes NoBanner, which is the only case
     * isTeaserVisible treats as invisible.
     */
    private fun TeaserBanner.toGalviLio(): GalviLio = when (this) {
        is TeaserBanner.BannerWithDiscount -> GalviLio.WithDiscount(
            bannerText,
            prefix,
            discountText,
            postfix,
            additionalText,
            validThruDate
        )
        TeaserBanner.Hidden -> GalviLio.NoBanner
        is TeaserBanner.PlainBanner -> GalviLio.WithoutDiscount(bannerText)
    }

    private fun GalviLio.isTeaserVisible(): Boolean =
        this !is GalviLio.NoBanner
}
