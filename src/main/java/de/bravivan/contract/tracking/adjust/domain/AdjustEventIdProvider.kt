/*
 * Exposes three read-only event id strings, one for each tracked occasion.
 */
package de.bravivan.contract.tracking.adjust.domain

interface AdjustEventIdProvider {
    val testFinishEventId: String
    val orderEventId: String
    val registrationEventId: String
}
