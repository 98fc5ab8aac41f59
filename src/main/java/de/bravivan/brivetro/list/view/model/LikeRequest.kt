/*
 * Bundles what sending a like needs: user id, the like, the liked item and tracking data.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData

data class LikeRequest(
    val userId: String,
    val like: Like,
    val likeableItem: Likeable,
    val trackingData: LikeTrackingData
)
