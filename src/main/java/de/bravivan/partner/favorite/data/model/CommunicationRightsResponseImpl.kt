/*
 * Holds the communication rights decoded from a response, with one typed field per right, behind
 * the CommunicationRightsResponse contract.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so kotlinx.serialization treats every key as optional and decodes a
 * missing one as null.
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
