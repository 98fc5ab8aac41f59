/*
 * An event identifier paired with a trackable flag that defaults to true.
 */
package de.bravivan.tracking.adjust.model

data class AdjustTrackingEvent(
    val id: String,
    val isTrackable: Boolean = true
)
