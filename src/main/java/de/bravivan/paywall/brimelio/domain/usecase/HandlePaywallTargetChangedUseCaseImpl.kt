/*
 * Resets the EVENT_PAYWALL_CLOSED record in the event engine only when the target is MATCH_UNLOCK.
 * Every other target leaves the engine untouched, so earlier closures keep counting toward the
 * exit layer.
 */
package de.bravivan.paywall.brimelio.domain.usecase

import eventengine.EventEngine
import de.bravivan.contract.paywall.model.PaywallProductTarget

internal class HandlePaywallTargetChangedUseCaseImpl(
    private val eventEngine: EventEngine,
) : HandlePaywallTargetChangedUseCase {
    override suspend fun invoke(target: PaywallProductTarget) {
        if (target == PaywallProductTarget.MATCH_UNLOCK) {
            eventEngine.reset(eventId = EVENT_PAYWALL_CLOSED)
        }
    }
}
