/*
 * Holds an event's combined parameters with an id and attempt counter.
 */
package de.bravivan.tracking.dwh.model

import de.bravivan.tracking.core.model.TrackingParameter

data class DwhTrackingEventWithAttempts(
    val uuid: String,
    var attempts: Int = 0,
    val combinedParameters: List<TrackingParameter>
)
