/*
 * Carries reaction-dialog tracking fields as a Parcelable value and derives their String forms on
 * each read instead of storing them.
 */
package de.bravivan.contract.messaging.reaction.tracking.model

import android.os.Parcelable
import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.messaging.reaction.domain.model.ReactionTrackingData
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import kotlinx.parcelize.Parcelize
import labels.textPresenceLabel
import labels.yesNoLabel

/**
 * Parcelize writes only constructor properties, so the three derived values are recomputed after
 * unparcelling.
 */
@Parcelize
data class ReactionDialogParamsTrackingData(
    override val origin: TrackingOrigin,
    override val elementType: LikeElementType,
    override val elementId: String? = null,
    override val isSimilarity: Boolean? = null,
    override val hasTextAvailable: Boolean? = null,
    override val matchingPoints: String? = null
) : Parcelable, ReactionTrackingData {

    /**
     * Uses the enum constant name, so renaming a LikeElementType constant changes the reported
     * value.
     */
    override val elementTypeValue: String
        get() = elementType.name

    /**
     * Null when hasTextAvailable is null, through the safe call.
     */
    override val hasTextAvailableValue: String?
        get() = hasTextAvailable?.textPresenceLabel()

    override val isSimilarityValue: String?
        get() = isSimilarity?.yesNoLabel()
}
