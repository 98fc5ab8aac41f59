/*
 * Requires a Firebase event name and adds three optional fields that default to null.
 */
package de.bravivan.contract.tracking.core.model

interface FirebaseEvent : TrackingEvent {
    val firebaseEventName: String
    val location: String? get() = null
    val method: String? get() = null
    val type: String? get() = null
}
