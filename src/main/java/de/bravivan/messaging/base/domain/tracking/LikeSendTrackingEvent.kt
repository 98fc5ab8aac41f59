/*
 * Builds the tracking event sent when a like goes out. Category, subcategory, action and cd2 are
 * fixed constants, and cd1 carries the sender's user id. Every other field is read from the
 * optional like tracking data.
 */
package de.bravivan.messaging.base.domain.tracking

import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.core.domain.model.UserId

private const val VALUE_CATEGORY = "messaging"

private const val VALUE_SUB_CATEGORY = "send_reaction"

private const val VALUE_ACTION = "send_message"

private const val VALUE_CD2 = "LIKE"

class LikeSendTrackingEvent(userId: UserId, likeTrackingData: LikeTrackingData?) : DwhEvent {
    private val data = likeTrackingData
    override val category = VALUE_CATEGORY
    override val subcategory = VALUE_SUB_CATEGORY
    override val action = VALUE_ACTION
    override val cd1 = userId.value
    override val cd2 = VALUE_CD2
    /**
     * If likeTrackingData is null, then cd3 to cd6, path and referrer are all null. A null origin
     * alone nulls only path and referrer.
     */
    override val cd3 = data?.elementTypeValue
    override val cd4 = data?.elementId
    override val cd5 = data?.snapshotId
    override val cd6 = data?.hasTextAvailableValue
    override val path = data?.origin?.getPath()
    override val referrer = data?.origin?.getReferrer()
}
