/*
 * Holds a Firebase event name, its parameters and a flag saying whether it may be tracked.
 */
package de.bravivan.tracking.firebase.model

import de.bravivan.tracking.core.model.TrackingParameter

/**
 * Because isTrackable follows the vararg, callers must pass it by name.
 */
class FirebaseTrackingEvent(
    val firebaseEventName: String,
    vararg additionalParameters: TrackingParameter,
    val isTrackable: Boolean = true,
) {
    /**
     * Spreads the vararg into a list, which is empty when no parameters are given.
     */
    val parameter: List<TrackingParameter> = listOf(*additionalParameters)
}
