package de.bravivan.contract.tracking.core.model

interface TrackingEvent {
    /** Whether this event may be enqueued. */
    val queueable: Boolean get() = true
    /**
     * Defaults to true; an event that must not be sent overrides this with false.
     */
    val isTrackable: Boolean get() = true
    val additionalParameters: Map<String, String> get() = emptyMap()
}
