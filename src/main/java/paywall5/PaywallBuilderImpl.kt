/*
 * Decides which paywall intent to build when a paywall is requested from a dialog. Offers that are
 * not Hybrid go straight to the intent factory. For a Hybrid offer, it first checks whether
 * alternative billing is allowed, then awaits a billing result from a source built for the
 * activity, tracking each step. It returns a normal paywall intent, a fallback paywall intent, or
 * null. An atomic flag shared across calls lets only one build run at a time.
 */
package paywall5

import android.app.Activity
import android.content.Intent
import app.billing2.BillingResultSourceFactory
import telraria.BillingDialogCancelEvent
import telraria.BillingDialogErrorEvent
import telraria.BillingDialogSuccessEvent
import telraria.BillingResponseErrorEvent
import telraria.BillingResponseSuccessEvent
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase
import paywall.intent.PaywallIntentBuilder
import java.util.concurrent.atomic.AtomicBoolean

class PaywallBuilderImpl(
    private val alternativeBillingLayerLauncherFactory: BillingResultSourceFactory,
    private val paywallIntentFactory: PaywallIntentFactory,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val trackEvent: TrackEventUseCase,
    private val isAlternativeBillingAllowedUseCase: IsAlternativeBillingAllowedUseCase
) : PaywallIntentBuilder {

    /**
     * Set by the first caller through getAndSet and cleared in finally, so it is true only while
     * one build is in progress, including while it is suspended.
     */
    private val billingInProgress = AtomicBoolean(false)

    override suspend fun buildPaywallIntentFromDialog(activity: Activity, origin: PaywallOrigin, target: PaywallProductTarget): Intent? {
        // A call made while another one is still running gets no intent
        if (billingInProgress.getAndSet(true)) {
            return null
        }
        // The try block covers every return, including the early fallback return, so finally
        // resets the flag even when a use case throws.
        return try {
            when (getPaywallOfferUseCase()) {
                !is PaywallOffer.Hybrid -> paywallIntentFactory.create(activity, paywallOrigin = origin, target = target)
                else -> {
                    // The allowance check runs before any billing source is created, and its
                    // result is tracked as a billing response event.
                    val result = isAlternativeBillingAllowedUseCase()
                    trackBillingResult(result)

                    // A fatal error here opens the fallback paywall without launching the billing
                    // source, while AllowedError carries on like Ok.
                    if (result is BillingResult.FatalError) {
                        return paywallIntentFactory.create(activity, paywallOrigin = origin, target = target, openFallbackPaywall = true)
                    }

                    val result2 = alternativeBillingLayerLauncherFactory.createSource(activity).awaitBillingResult()
                    trackBillingOutcome(result2)

                    when (result2) {
                        // Ok and AllowedError both yield the normal paywall intent, while
                        // FatalError yields null, so the caller gets no paywall.
                        BillingResult.Ok, is BillingResult.AllowedError -> {
                            paywallIntentFactory.create(activity, paywallOrigin = origin, target = target)
                        }
                        is BillingResult.FatalError -> { null }
                    }
                }
            }
        } finally {
            billingInProgress.set(false)
        }
    }

    /**
     * AllowedError and FatalError both log BillingResponseErrorEvent carrying their description.
     */
    private fun trackBillingResult(result: BillingResult) = when (result) {
        BillingResult.Ok -> trackEvent(BillingResponseSuccessEvent)
        is BillingResult.AllowedError -> trackEvent(BillingResponseErrorEvent(result.errorDescription))
        is BillingResult.FatalError -> {
            trackEvent(BillingResponseErrorEvent(result.errorDescription))
        }
    }

    private fun trackBillingOutcome(result: BillingResult) = when (result) {
        is BillingResult.Ok, is BillingResult.AllowedError -> trackEvent(BillingDialogSuccessEvent)
        is BillingResult.FatalError -> if (result.errorDescription == "USER_CANCELED") {
            // Only a FatalError whose description is exactly USER_CANCELED counts as a cancel; any
            // other description is logged as a dialog error.
            trackEvent(BillingDialogCancelEvent)
        } else {
            trackEvent(BillingDialogErrorEvent(result.errorDescription))
        }
    }
}
