/*
 * Works out where a paywall funnel should navigate and exposes each decision as a flow of
 * navigation events. When state is first collected, it emits one initial event chosen from
 * configuration, purchase status and arguments, and only as a last resort from the fetched paywall
 * offer. Later events come from billing results that the screen passes to onEvent; each result is
 * tracked and then sent into an unlimited channel. Back presses, push notifications and
 * fraud-detection requests only trigger tracking or clear session storage. Because state is built
 * with consumeAsFlow, it can be collected only once.
 */
package de.bravivan.paywall.funnel.view

import androidx.lifecycle.viewModelScope
import telraria.BillingDialogCancelEvent
import telraria.BillingDialogErrorEvent
import telraria.BillingDialogSuccessEvent
import telraria.BillingResponseErrorEvent
import telraria.BillingResponseSuccessEvent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.AppConfiguration
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase
import de.bravivan.payment.contract.domain.usecase.StoreInAppPaywallOfferUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import de.bravivan.paywall.funnel.domain.usecase.PaywallOriginTrackerUsecase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import paywall.navigation.PaywallNavEvent
import session.SessionStorage

class PaywallViewModelImpl(
    private val paywallArguments: PaywallFunnelViewModel.PaywallArguments,
    premiumPurchaseStatusService: PremiumPurchaseStatusService,
    appConfiguration: AppConfiguration,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val paywallOriginTrackerUsecase: PaywallOriginTrackerUsecase,
    private val storeInAppPaywallOfferUseCase: StoreInAppPaywallOfferUseCase,
    private val trackPushNotificationUseCase: TrackPushNotificationUseCase,
    private val fraudDetectionManager: SessionStorage,
    private val isAlternativeBillingAllowedUseCase: IsAlternativeBillingAllowedUseCase,
    private val trackEvent: TrackEventUseCase
) : PaywallFunnelViewModel() {

    /**
     * Both purchase flags are read once at construction, so a change in purchase status afterwards
     * does not affect the initial event.
     */
    private val purchaseUnavailable = !appConfiguration.isInAppPurchaseEnabled ||
        premiumPurchaseStatusService.premiumPurchaseStatus == PremiumPurchaseStatus.PURCHASE_INFO_UNAVAILABLE

    private val needsAcknowledgement = premiumPurchaseStatusService.premiumPurchaseStatus == PremiumPurchaseStatus.PURCHASE_NEEDS_ACKNOWLEDGEMENT

    /**
     * With unlimited capacity, trySend never fails for lack of space, so billing events sent
     * before collection starts are buffered and delivered after the initial event.
     */
    private val navEventChannel = Channel<PaywallNavEvent>(capacity = Channel.UNLIMITED)

    // The initial navigation event is emitted once on collection, before any billing events from the channel.
    override val state: Flow<PaywallNavEvent> = navEventChannel.consumeAsFlow().onStart {
        // Branch order sets priority: if purchase is unavailable and the target is
        // MATCH_UNLOCK_REFILL, the fallback wins. The offer use case is called only when no
        // earlier branch matches.
        val navEvent = when {
            purchaseUnavailable -> PaywallNavEvent.NavToFallback
            needsAcknowledgement -> PaywallNavEvent.NavToPurchaseRetry
            // The refill target goes straight to the web API event, even when openFallbackPaywall
            // is set.
            paywallArguments.target == PaywallProductTarget.MATCH_UNLOCK_REFILL -> createWebApiEvent()
            paywallArguments.openFallbackPaywall -> PaywallNavEvent.NavToFallback
            else -> handleOffer(getPaywallOfferUseCase())
        }
        emit(navEvent)
    }

    override fun onEvent(event: PaywallEvent) {
        when (event) {
            is PaywallEvent.BillingResultEvent -> onBillingResult(event.result)
            is PaywallEvent.RunFraudDetectionEvent -> runFraudDetection()
        }
    }

    override fun onBackPressed() {
        // A back press only records the paywall origin and does not navigate.
        paywallOriginTrackerUsecase.track(paywallArguments.origin)
    }

    override fun onNotificationReceived(pushNotification: PushNotificationTrackingData) {
        // Runs in viewModelScope, so this method returns before tracking finishes and the work is
        // tied to the view model's lifetime.
        viewModelScope.launch {
            trackPushNotificationUseCase(pushNotification, PushNotificationTrackingEventType.OPENED)
        }
    }

    /**
     * Every result is tracked first. Only FatalError closes the paywall; Ok and AllowedError both
     * continue to the web API event.
     */
    private fun onBillingResult(result: BillingResult) {
        trackBillingResultEvent(result)
        val navEvent = when (result) {
            is BillingResult.FatalError -> PaywallNavEvent.Close
            else -> createWebApiEvent()
        }
        navEventChannel.trySend(navEvent)
    }

    private fun runFraudDetection() {
        // Fraud detection here only clears the session storage.
        fraudDetectionManager.clear()
    }

    /**
     * Built only from the arguments, so every call yields an equal event.
     */
    private fun createWebApiEvent(): PaywallNavEvent {
        return PaywallNavEvent.NavToRalraBex(
            target = paywallArguments.target,
            origin = paywallArguments.origin.originForWebApi,
            partnerChiffre = paywallArguments.origin.chiffreForWebApi,
            showBrimeLio = paywallArguments.showBrimeLio
        )
    }

    private suspend fun handleOffer(offer: PaywallOffer): PaywallNavEvent = when (offer) {
        is PaywallOffer.InApp -> handleInAppOffer(offer)
        is PaywallOffer.NoOffer -> PaywallNavEvent.NavToFallback
        is PaywallOffer.Hybrid -> handleRalraBexOffer()
        is PaywallOffer.ShowRoom -> handleShowRoomOffer(offer)
    }

    private fun trackBillingResultEvent(result: BillingResult) {
        when (result) {
            is BillingResult.FatalError -> {
                // A cancel is recognised only by an exact match on the error description; any
                // other fatal description is reported as a dialog error carrying that text.
                if (result.errorDescription == "USER_CANCELED") {
                    trackEvent(BillingDialogCancelEvent)
                } else {
                    trackEvent(BillingDialogErrorEvent(result.errorDescription))
                }
            }
            else -> trackEvent(BillingDialogSuccessEvent)
        }
    }

    /**
     * Reports the outcome of the alternative-billing check, not of the billing dialog.
     * AllowedError and FatalError are both reported as response errors.
     */
    private fun emitBillingEvent(result: BillingResult) = when (result) {
        BillingResult.Ok -> trackEvent(BillingResponseSuccessEvent)
        is BillingResult.AllowedError -> trackEvent(BillingResponseErrorEvent(result.errorDescription))
        is BillingResult.FatalError -> trackEvent(BillingResponseErrorEvent(result.errorDescription))
    }

    private suspend fun handleRalraBexOffer(): PaywallNavEvent {
        // If the arguments say alternative billing was already handled, the check is skipped and
        // the web API event is returned.
        return if (paywallArguments.alternativeBillingAlreadyHandled) {
            createWebApiEvent()
        } else {
            val billingResult = isAlternativeBillingAllowedUseCase.invoke()
            emitBillingEvent(billingResult)
            when (billingResult) {
                // AllowedError still opens the alternative billing dialog; only FatalError falls
                // back.
                BillingResult.Ok, is BillingResult.AllowedError -> PaywallNavEvent.NavToAlternativeBillingDialog
                is BillingResult.FatalError -> PaywallNavEvent.NavToFallback
            }
        }
    }

    private fun handleInAppOffer(offer: PaywallOffer.InApp): PaywallNavEvent {
        // The offer is stored through the use case before returning, because the returned event
        // carries only the target and flag, not the offer.
        storeInAppPaywallOfferUseCase(offer)
        return PaywallNavEvent.NavToInAppV2Paywall(paywallArguments.target, paywallArguments.showBrimeLio)
    }

    /**
     * Unlike the in-app case, the show room offer travels inside the event itself.
     */
    private fun handleShowRoomOffer(offer: PaywallOffer.ShowRoom): PaywallNavEvent =
        PaywallNavEvent.NavToShowRoomPaywall(offer)
}
