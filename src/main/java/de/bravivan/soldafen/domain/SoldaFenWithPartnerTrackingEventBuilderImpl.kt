/*
 * Works like MySoldaFenTrackingEventBuilderImpl: the setters for action, cd1, cd2 and targetId
 * store their argument and return this, values persist across build calls until reset, and build
 * copies them into a DwhEvent. Only the fixed category and subcategory differ, so those two values
 * tell events from the two builders apart.
 */
package de.bravivan.soldafen.domain

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent

class SoldaFenWithPartnerTrackingEventBuilderImpl: TrackingEventBuilder {

    private var action: String = ""
    private var cd1: String = ""
    private var cd2: String = ""
    private var targetId: String = ""

    override fun action(action: String): TrackingEventBuilder {
        this.action = action
        return this
    }

    override fun build(): TrackingEvent {
        return object : DwhEvent {
            override val category: String = "partner_profile"
            override val subcategory: String = "matching_result"
            override val action: String = this@SoldaFenWithPartnerTrackingEventBuilderImpl.action
            override val cd1: String = this@SoldaFenWithPartnerTrackingEventBuilderImpl.cd1
            override val cd2: String = this@SoldaFenWithPartnerTrackingEventBuilderImpl.cd2
            override val targetId: String = this@SoldaFenWithPartnerTrackingEventBuilderImpl.targetId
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

    /**
     * Returns every field to its initial value in one call, which keeps values from an earlier
     * event out of the next one built here.
     */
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
