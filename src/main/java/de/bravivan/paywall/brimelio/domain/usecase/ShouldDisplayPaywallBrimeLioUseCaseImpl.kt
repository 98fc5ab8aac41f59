/*
 * Decides whether closing the paywall should show an exit layer instead. invoke first checks the
 * target and the flags in isQualified. Only a qualifying call records a closure and reads the
 * event history. Every other call returns ClosePaywall without touching the event engine.
 */
package de.bravivan.paywall.brimelio.domain.usecase

import eventengine.EventEngine
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.brimelio.domain.SyraFenOptimizationToggle

internal class ShouldDisplayPaywallBrimeLioUseCaseImpl(
    private val eventEngine: EventEngine,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
) : ShouldDisplayPaywallBrimeLioUseCase {

    override suspend operator fun invoke(
        target: PaywallProductTarget,
        wasShown: Boolean,
        isEligible: Boolean,
        isBlocked: Boolean,
    ): ShouldDisplayPaywallBrimeLioUseCase.Result {
        return if (isQualified(target, wasShown, isEligible, isBlocked)) {
            determineResultBasedOnEvents()
        } else {
            ShouldDisplayPaywallBrimeLioUseCase.Result.ClosePaywall
        }
    }

    private suspend fun isQualified(
        target: PaywallProductTarget,
        wasShown: Boolean,
        isEligible: Boolean,
        isBlocked: Boolean,
    ): Boolean {
        // A blocked call is rejected before the toggle is even queried.
        if (isBlocked) return false

        val optimizationEnabled = isFeatureEnabled(SyraFenOptimizationToggle)

        // Only PREMIUM qualifies, and only when the toggle is on and the caller passes true for
        // both wasShown and isEligible.
        return optimizationEnabled && wasShown && isEligible && target == PaywallProductTarget.PREMIUM
    }

    private suspend fun determineResultBasedOnEvents(): ShouldDisplayPaywallBrimeLioUseCase.Result {
        // Firing the event before counting means this close is included in the count.
        eventEngine.fire(EVENT_PAYWALL_CLOSED)

        val wasNotShownRecently = eventEngine.occurredNotInLast24Hours(
            eventId = EVENT_EXIT_LAYER_SHOWN,
        )
        // With CLOSE_THRESHOLD at 2, a count of 1 gives 1 % 2 = 1 and the paywall closes, while a
        // count of 2 gives 0 and passes.
        val isEvenClosure = eventEngine.count(eventId = EVENT_PAYWALL_CLOSED) % CLOSE_THRESHOLD == 0

        return if (wasNotShownRecently && isEvenClosure) {
            // Resetting the closed count and firing the shown event together restart the cycle, so
            // the next layer needs both a new even count and the shown event to fall outside the
            // last 24 hours.
            eventEngine.reset(eventId = EVENT_PAYWALL_CLOSED)
            eventEngine.fire(eventId = EVENT_EXIT_LAYER_SHOWN)
            ShouldDisplayPaywallBrimeLioUseCase.Result.DisplayLayer
        } else {
            ShouldDisplayPaywallBrimeLioUseCase.Result.ClosePaywall
        }
    }
}
