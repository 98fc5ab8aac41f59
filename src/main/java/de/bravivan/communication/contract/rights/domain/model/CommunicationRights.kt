/*
 * Holds optional per-action rights behind private fields. Non-null getters treat any missing right
 * as allowed, and the is*Allowed shortcuts read through those getters. Each getter builds its
 * value again on every access.
 */
package de.bravivan.communication.contract.rights.domain.model

data class CommunicationRights(
    private val smile: CommonCommunicationRight? = null,
    private val freetext: CommonCommunicationRight? = null,
    private val pictureRelease: PictureReleaseRight? = null,
    private val like: CommonCommunicationRight? = null,
    private val icebreaker: IceBreakerRight? = null,
    private val favorite: FavoriteRight? = null
) {
    /**
     * Example: CommunicationRights() returns CommonCommunicationRight(isAllowed = true), whose
     * reason code is UNKNOWN and whose mitigation is NONE.
     */
    val smileRight: CommonCommunicationRight get() = smile ?: CommonCommunicationRight(isAllowed = true)
    val freetextRight: CommonCommunicationRight get() = freetext ?: CommonCommunicationRight(isAllowed = true)
    val pictureReleaseRight: PictureReleaseRight get() = pictureRelease ?: PictureReleaseRight(isAllowed = true)
    val likeRight: CommonCommunicationRight get() = like ?: CommonCommunicationRight(isAllowed = true)
    val iceBreakerRight: IceBreakerRight get() = icebreaker ?: IceBreakerRight(isAllowed = true)
    val favoriteRight: FavoriteRight get() = favorite ?: FavoriteRight(isAllowed = true)

    val isSmileAllowed: Boolean get() = smileRight.isAllowed
    val isFreetextAllowed: Boolean get() = freetextRight.isAllowed
    /**
     * This reads PictureReleaseRight's own isPictureReleaseAllowed, not the isAllowed flag that
     * the other shortcuts use.
     */
    val isPictureReleaseAllowed: Boolean get() = pictureReleaseRight.isPictureReleaseAllowed
    val isLikeAllowed: Boolean get() = likeRight.isAllowed
}
