/*
 * DwhEvent with the fixed category premium_trigger, whose extra parameters come entirely from the
 * caller-supplied map.
 */
package de.bravivan.payment.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class PremiumScreenOpenedTrackingEvent(override val additionalParameters: Map<String, String>) :
    DwhEvent {
    override val category: String = "premium_trigger"
}
