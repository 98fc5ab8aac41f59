/*
 * Supplies the event ID strings for order and test-finish events.
 */
package de.bravivan.tracking.adjust.domain

interface AdjustEventIdProvider {
    val orderEventId: String
    val testFinishEventID: String
}
