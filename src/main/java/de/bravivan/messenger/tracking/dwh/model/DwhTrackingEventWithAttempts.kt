/*
 * Pairs an event's parameters with its uuid and a mutable attempt count starting at zero.
 */
package de.bravivan.messenger.tracking.dwh.model

import de.bravivan.tracking.core.model.TrackingParameter

data class DwhTrackingEventWithAttempts(
  val uuid: String,
  var attempts: Int = 0,
  val combinedParameters: List<TrackingParameter>,
)
