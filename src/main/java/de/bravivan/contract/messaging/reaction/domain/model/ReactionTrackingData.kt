/*
 * Pairs the reaction's element type and optional flags with String forms, so a tracking event can
 * report them as text.
 */
package de.bravivan.contract.messaging.reaction.domain.model

import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.tracking.core.model.TrackingOrigin

interface ReactionTrackingData {
    val origin: TrackingOrigin
    val elementType: LikeElementType
    val elementTypeValue: String
    /**
     * Optional, unlike the element type, which every implementer must supply.
     */
    val elementId: String?
    val isSimilarity: Boolean?
    val isSimilarityValue: String?
    val hasTextAvailable: Boolean?
    val hasTextAvailableValue: String?
    val matchingPoints: String?
}
