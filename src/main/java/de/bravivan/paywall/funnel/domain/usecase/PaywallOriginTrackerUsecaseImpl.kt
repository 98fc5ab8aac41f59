/*
 * Turns a paywall origin into a tracking event and passes it to the tracking use case. The origin
 * mapper supplies the event parameters for every origin except SyraFenRefill, which maps to NoOp
 * instead. The event is built first, then dispatched.
 */
package de.bravivan.paywall.funnel.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.paywall.funnel.domain.PaywallOriginToTrackingParameterSetMapper
import de.bravivan.paywall.funnel.domain.model.PremiumScreenOpenedTrackingEvent

class PaywallOriginTrackerUsecaseImpl(
	private val paywallOriginToTrackingParameterSetMapper: PaywallOriginToTrackingParameterSetMapper,
	private val trackEvent: TrackEventUseCase
) : PaywallOriginTrackerUsecase {

	/**
	 * Builds the event without sending it, so track only has to forward the result.
	 */
	private fun create(origin: PaywallOrigin): TrackingEvent {
		return when (origin) {
			// A SyraFenRefill opening yields NoOp, so no premium-trigger event is recorded for
			// it.
			PaywallOrigin.SyraFenRefill -> NoOp
			else -> {
				val parameterSet = paywallOriginToTrackingParameterSetMapper.map(origin)
				PremiumScreenOpenedTrackingEvent(parameterSet)
			}
		}
	}

	/**
	 * Each call sends exactly one event to trackEvent, which may be NoOp.
	 */
	override fun track(origin: PaywallOrigin) {
		trackEvent(create(origin))
	}
}
