/*
 * Contract for recording which origin a paywall was opened from.
 */
package de.bravivan.paywall.funnel.domain.usecase

import de.bravivan.core.android.model.PaywallOrigin

interface  PaywallOriginTrackerUsecase {
	fun track(origin: PaywallOrigin)
}
