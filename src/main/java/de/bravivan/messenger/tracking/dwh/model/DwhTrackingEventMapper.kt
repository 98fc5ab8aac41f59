/*
 * Converts DWH tracking events into wrappers that carry a uuid and an attempt count, and converts
 * them back. The parameter list passes through both directions, so a round trip keeps the same
 * parameters.
 */
package de.bravivan.messenger.tracking.dwh.model

import de.bravivan.tracking.core.model.TrackingParameter
import app.mapping.UuidGenerator

class DwhTrackingEventMapper(private val uuidProvider: UuidGenerator) {

  fun mapDwhTrackingEventToDwhTrackingEventWithAttempts(trackingEvent: DwhTrackingEvent) =
    DwhTrackingEventWithAttempts(
      extractUuidFromTrackingParameters(trackingEvent.parameters),
      combinedParameters = trackingEvent.parameters,
    )

  private fun extractUuidFromTrackingParameters(parameters: List<TrackingParameter>): String {
    // Uses the value of the first "uid" parameter and ignores any later duplicates. The generator
    // is called only when no such parameter exists.
    return parameters.firstOrNull { it.key == "uid" }?.value ?: uuidProvider.generate()
  }

  /**
   * The rebuilt event always receives true as its first argument, whatever the original event
   * held.
   */
  fun mapDwhTrackingEventWithAttemptsToDwhTrackingEvent(dwhTrackingEventWithAttempts: DwhTrackingEventWithAttempts) =
    DwhTrackingEvent(true, *dwhTrackingEventWithAttempts.combinedParameters.toTypedArray())
}
