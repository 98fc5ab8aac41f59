/*
 * Events from the tracking control: the switch set to a checked value, or the text clicked.
 */
package de.bravivan.legaldocument.domain.model

sealed class TrackingInteractionEvent {

    data class CheckedChangedEvent(val checked: Boolean) : TrackingInteractionEvent()

    data object TrackingTextClickedEvent : TrackingInteractionEvent()
}
