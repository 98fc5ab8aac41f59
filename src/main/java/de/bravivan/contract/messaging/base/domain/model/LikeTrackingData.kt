/*
 * Like tracking payload where only origin and elementType are required; two getters derive values
 * from the other fields.
 */
package de.bravivan.contract.messaging.base.domain.model

import de.bravivan.contract.tracking.core.model.TrackingOrigin
import labels.textPresenceLabel

data class LikeTrackingData(
    val origin: TrackingOrigin,
    val elementType: LikeElementType,
    val elementId: String? = null,
    val isSimilarity: Boolean? = null,
    val snapshotId: String? = null,
    val hasTextAvailable: Boolean? = null,
    val matchingPoints: String? = null,
) {
    val elementTypeValue
        get() = elementType.name

    /**
     * Null when hasTextAvailable is null, otherwise that value's textPresenceLabel.
     */
    val hasTextAvailableValue
        get() = hasTextAvailable?.textPresenceLabel()
}
