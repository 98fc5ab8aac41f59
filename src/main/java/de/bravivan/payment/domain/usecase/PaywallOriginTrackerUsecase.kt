/*
 * Contract with a single operation that records a PaywallOrigin; implementations decide how it is
 * tracked.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.core.android.model.PaywallOrigin

interface PaywallOriginTrackerUsecase {
    fun track(origin: PaywallOrigin)
}
