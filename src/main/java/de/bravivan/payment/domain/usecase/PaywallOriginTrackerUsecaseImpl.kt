/*
 * Turns a PaywallOrigin into a tracking event. The injected mapper converts the origin to a string
 * parameter map, which is wrapped in a PremiumScreenOpenedTrackingEvent and handed to
 * TrackEventUseCase through its invoke operator. Nothing is kept between calls.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.payment.domain.PaywallOriginToTrackingParameterSetMapper
import de.bravivan.payment.domain.model.tracking.PremiumScreenOpenedTrackingEvent

internal class PaywallOriginTrackerUsecaseImpl(
    private val paywallOriginToTrackingParameterSetMapper: PaywallOriginToTrackingParameterSetMapper,
    private val trackEvent: TrackEventUseCase
) : PaywallOriginTrackerUsecase {
    override fun track(origin: PaywallOrigin) {
        val parameterMap = paywallOriginToTrackingParameterSetMapper.map(origin)
        trackEvent(PremiumScreenOpenedTrackingEvent(parameterMap))
    }
}
