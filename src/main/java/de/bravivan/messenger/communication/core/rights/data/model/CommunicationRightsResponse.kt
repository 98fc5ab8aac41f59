/*
 * Carries the server's rights payload, where each feature's entry may be absent, and treats an
 * absent picture-release entry as allowed.
 */
package de.bravivan.messenger.communication.core.rights.data.model

import java.io.Serializable

data class CommunicationRightsResponse(
    val smile: CommunicationRightResponse? = null,
    val freetext: CommunicationRightResponse? = null,
    val pictureRelease: CommunicationRightPictureReleaseResponse? = null,
    val like: CommunicationRightResponse? = null,
    val videoCall: CommunicationRightResponse? = null,
    val iceBreaker: CommunicationRightIceBreakerResponse? = null,
    val favorite: CommunicationRightIceFavoriteResponse? = null
) : Serializable {
    /**
     * Returns true when pictureRelease is null; otherwise it returns that entry's allowed flag.
     */
    fun isPictureReleaseAllowed(): Boolean {
        return pictureRelease?.allowed ?: true
    }
}
