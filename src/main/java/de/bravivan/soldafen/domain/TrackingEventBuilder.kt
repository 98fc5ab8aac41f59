/*
 * Declares a fluent builder contract: every setter and reset return a TrackingEventBuilder so
 * calls chain, and build ends the chain with a TrackingEvent.
 */
package de.bravivan.soldafen.domain

import de.bravivan.contract.tracking.core.model.TrackingEvent

interface TrackingEventBuilder {
    fun action(action: String): TrackingEventBuilder
    fun build(): TrackingEvent
    fun cd1(cd1: String): TrackingEventBuilder
    fun cd2(cd2: String): TrackingEventBuilder
    fun reset(): TrackingEventBuilder
    fun targetId(targetId: String): TrackingEventBuilder
}
