/*
 * Bundles the six per-action right responses from one payload. Three share the generic shape, and
 * picture release, ice breaker and favorite have their own types.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface CommunicationRightsResponse {
    /**
     * Every entry is nullable, so a payload may leave out any right.
     */
    val smile: CommunicationRightResponse?
    val freetext: CommunicationRightResponse?
    val pictureRelease: CommunicationRightPictureReleaseResponse?
    val like: CommunicationRightResponse?
    val iceBreaker: CommunicationRightIceBreakerResponse?
    val favorite: CommunicationRightFavoriteResponse?
}
