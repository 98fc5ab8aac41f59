/*
 * Collects an action, cd1, cd2 and targetId through chainable setters, each of which stores its
 * argument and returns this same instance. build then packs them into a DwhEvent whose category
 * and subcategory are fixed. Values stay on the builder across build calls until they are reset or
 * overwritten, so a shared instance needs reset between events.
 */
package de.bravivan.soldafen.domain

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent

class MySoldaFenTrackingEventBuilderImpl : TrackingEventBuilder {

    private var action: String = ""
    private var cd1: String = ""
    private var cd2: String = ""
    private var targetId: String = ""

    override fun action(action: String): TrackingEventBuilder {
        this.action = action
        return this
    }

    override fun build(): TrackingEvent {
        // Each property initializer reads the builder field once, when the object is created, so
        // later setter or reset calls leave an event that is already built unchanged.
        return object : DwhEvent {
            override val category: String = "own_profile"
            override val subcategory: String = "personalitytest_result"
            override val action: String = this@MySoldaFenTrackingEventBuilderImpl.action
            override val cd1: String = this@MySoldaFenTrackingEventBuilderImpl.cd1
            override val cd2: String = this@MySoldaFenTrackingEventBuilderImpl.cd2
            override val targetId: String = this@MySoldaFenTrackingEventBuilderImpl.targetId
        }
    }

    override fun cd1(cd1: String): TrackingEventBuilder {
        this.cd1 = cd1
        return this
    }

    override fun cd2(cd2: String): TrackingEventBuilder {
        this.cd2 = cd2
        return this
    }

    override fun reset(): TrackingEventBuilder {
        action = ""
        cd1 = ""
        cd2 = ""
        targetId = ""
        return this
    }

    override fun targetId(targetId: String): TrackingEventBuilder {
        this.targetId = targetId
        return this
    }

}
