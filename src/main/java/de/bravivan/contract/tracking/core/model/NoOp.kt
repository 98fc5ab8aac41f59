/*
 * A single event whose isTrackable is false, while the other flags keep their defaults.
 */
package de.bravivan.contract.tracking.core.model

data object NoOp : TrackingEvent {
    override val isTrackable = false
}
