/*
 * Groups the rights for each action (smile, freetext, picture release, like, ice breaker,
 * favorite) into one decoded object, where some actions use their own right subtype.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse

/**
 * Every field defaults to null, so input that omits an action decodes with that right null.
 */
@Serializable
data class CommunicationRightsResponseImpl(
    override val smile: CommunicationRightResponseImpl? = null,
    override val freetext: CommunicationRightResponseImpl? = null,
    override val pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null,
    override val like: CommunicationRightResponseImpl? = null,
    override val iceBreaker: CommunicationRightIceBreakerResponseImpl? = null,
    override val favorite: CommunicationRightFavoriteResponseImpl? = null
) : CommunicationRightsResponse
