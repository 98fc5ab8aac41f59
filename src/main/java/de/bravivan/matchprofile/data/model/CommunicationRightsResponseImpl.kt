/*
 * Gathers the rights for each action (smile, freetext, picture release, like, ice breaker,
 * favorite) into one serializable object that implements CommunicationRightsResponse. There are no
 * SerialName annotations, so the property names are the JSON keys.
 */
package de.bravivan.matchprofile.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so an absent key decodes to null rather than failing. Picture
 * release, ice breaker and favorite use their own specialised response types.
 */
@Serializable
data class CommunicationRightsResponseImpl(
    override val smile: CommunicationRightResponseImpl? = null,
    override val freetext: CommunicationRightResponseImpl? = null,
    override val pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null,
    override val like: CommunicationRightResponseImpl? = null,
    override val iceBreaker: CommunicationRightIceBreakerResponseImpl? = null,
    override val favorite: CommunicationRightFavoriteResponseImpl? = null
    ): CommunicationRightsResponse
