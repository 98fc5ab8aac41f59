/*
 * Keeps the mapped rights private and exposes them only through getters, which replace a missing
 * right with a new allowed instance. The is...Allowed helpers read through those getters, so
 * callers never deal with null.
 */
package de.bravivan.messenger.communication.core.rights.domain.model

// A right that is missing counts as allowed.
data class CommunicationRights(
    private val smile: CommonCommunicationRight? = null,
    private val freetext: CommonCommunicationRight? = null,
    private val pictureRelease: PictureReleaseRight? = null,
    private val like: CommonCommunicationRight? = null,
    private val videoCall: CommonCommunicationRight? = null,
    private val icebreaker: IceBreakerRight? = null,
    private val favorite: FavoriteRight? = null
) {
    /**
     * The fallback object is built again on every call rather than cached.
     */
    fun getFavoriteRight() = favorite ?: FavoriteRight(isAllowed = true)

    fun getFreetextRight() = freetext ?: CommonCommunicationRight(isAllowed = true)

    fun getIceBreakerRight() = icebreaker ?: IceBreakerRight(isAllowed = true)

    fun getLikeRight() = like ?: CommonCommunicationRight(isAllowed = true)

    fun getPictureReleaseRight() = pictureRelease ?: PictureReleaseRight(isAllowed = true)

    fun getSmileRight() = smile ?: CommonCommunicationRight(isAllowed = true)

    fun getVideoCallRight() = videoCall ?: CommonCommunicationRight(isAllowed = true)

    fun isFreetextAllowed() = getFreetextRight().isAllowed

    fun isLikeAllowed() = getLikeRight().isAllowed

    /**
     * Asks the picture-release right for its own check instead of reading isAllowed directly.
     */
    fun isPictureReleaseAllowed() = getPictureReleaseRight().isPictureReleaseAllowed()

    fun isSmileAllowed() = getSmileRight().isAllowed

    fun isVideoCallAllowed() = getVideoCallRight().isAllowed
}
