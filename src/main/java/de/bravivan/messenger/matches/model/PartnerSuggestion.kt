package de.bravivan.messenger.matches.model

import de.bravivan.messenger.app.profile.data.model.PartnerProfileSimilarityValueResponse
import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightsResponse
import de.bravivan.profileunlock.domain.UnlockableEntity

/**
 * Suggestion entry keyed by chiffre; userUnlockedByMe defaults to false and may be null, which the
 * getter treats as not unlocked.
 */
data class PartnerSuggestion(
    val chiffre: String,
    val displayName: String?,
    val profileImage: ProfileImageResponse,
    val location: SegmentedLocationResponse,
    val age: Int,
    val matchingPoints: String,
    val occupation: String?,
    val verified: Boolean,
    val new: Boolean,
    val favorite: Boolean,
    val online: Boolean,
    val preview: Preview,
    val similarities: List<PartnerProfileSimilarityValueResponse>,
    val matchingSimilaritiesCount: Int,
    val communicationRights: CommunicationRightsResponse,
    val userUnlockedByMe: Boolean? = false): UnlockableEntity {
    /**
     * Starts from userUnlockedByMe and is then written only by setUnlockedByMe; excluded from equals,
     * hashCode and copy because it is not a constructor property.
     */
    private var unlockedByMe: Boolean = userUnlockedByMe ?: false

    // Reads the locally held value, which starts from the response flag.
    override var isUnlockedByMe: Boolean
        // A null flag counts as locked, so callers always get a non-null answer.
        get() = unlockedByMe
        set(isUnlockedByMe) {
            this.unlockedByMe = isUnlockedByMe
        }
}
