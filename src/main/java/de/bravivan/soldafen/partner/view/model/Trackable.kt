/*
 * Implementers turn a matching result tracking event into a general tracking event.
 */
package de.bravivan.soldafen.partner.view.model

import de.bravivan.contract.tracking.core.model.TrackingEvent
import payment.discount.pricing.MatchingResultTrackingEvents

interface Trackable {
    fun create(event: MatchingResultTrackingEvents): TrackingEvent
}
