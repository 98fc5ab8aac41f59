package de.bravivan.contract.tracking.core.model

/**
 * Each event supplies its own Adjust identifier to send under.
 */
interface AdjustEvent : TrackingEvent {
    val adjustTrackingId: String
}
