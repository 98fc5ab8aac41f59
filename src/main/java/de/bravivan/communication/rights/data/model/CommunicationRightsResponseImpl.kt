/*
 * Models the decoded communication rights payload, with one optional entry per right kind, behind
 * the CommunicationRightsResponse contract.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a payload missing any key still decodes; SerialName pins each
 * JSON key, so renaming a property keeps the wire format.
 */
@Serializable
data class CommunicationRightsResponseImpl(

    @SerialName("smile")
    override val smile: CommunicationRightResponseImpl? = null,

    @SerialName("freetext")
    override val freetext: CommunicationRightResponseImpl? = null,

    @SerialName("pictureRelease")
    override val pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null,

    @SerialName("like")
    override val like: CommunicationRightResponseImpl? = null,

    @SerialName("iceBreaker")
    override val iceBreaker: CommunicationRightIceBreakerResponseImpl? = null,

    @SerialName("favorite")
    override val favorite: CommunicationRightFavoriteResponseImpl? = null,

) : CommunicationRightsResponse
