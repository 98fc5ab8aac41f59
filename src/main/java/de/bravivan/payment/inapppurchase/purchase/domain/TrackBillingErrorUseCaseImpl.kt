/*
 * Reports a billing error by converting its type into a tracking event through an injected mapper
 * and passing that event to the tracking use case.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import app.mapping.Mapper
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase

class TrackBillingErrorUseCaseImpl(
    private val billingErrorTypeToTrackingEventMapper: Mapper<BillingErrorType, TrackingEvent>,
    private val trackEventUseCase: TrackEventUseCase
) : TrackBillingErrorUseCase {

    /**
     * Invoke the [TrackBillingErrorUseCase] with a [BillingErrorType]
     * to be mapped to [TrackingEvent] and then [trackEvent]
     */
    override operator fun invoke(errorType: BillingErrorType) {
        // also runs the tracking call on the mapped event as a side effect; the event itself is
        // discarded because invoke returns Unit.
        billingErrorTypeToTrackingEventMapper.map(errorType).also { trackEventUseCase(it) }
    }
}
