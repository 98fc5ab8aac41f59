/*
 * LegacyTrackingEvent is another name for TrackingEvent, the same type rather than a copy.
 */
package de.bravivan.tracking.core.model

import PB.e_2

@e_2
typealias LegacyTrackingEvent = TrackingEvent
