/*
 * Declares one method that turns a supplied PersonalityResultTracker into a TrackingEvent.
 */
package de.bravivan.soldafen.user.view.model

import personality.result.PersonalityResultTracker
import de.bravivan.contract.tracking.core.model.TrackingEvent

interface Trackable {
    fun create(personalityResultTracker: PersonalityResultTracker): TrackingEvent
}
