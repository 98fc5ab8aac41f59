/*
 * Groups the optional rights for each communication type in one response. There are no @Json
 * names, so the keys match the property names, and each right defaults to null when its key is
 * absent.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse

@JsonClass(generateAdapter = true)
data class CommunicationRightsResponseImpl(
    override val smile: CommunicationRightResponseImpl? = null,
    override val freetext: CommunicationRightResponseImpl? = null,
    override val pictureRelease: CommunicationRightPictureReleaseResponseImpl? = null,
    override val like: CommunicationRightResponseImpl? = null,
    override val iceBreaker: CommunicationRightIceBreakerResponseImpl? = null,
    override val favorite: CommunicationRightFavoriteResponseImpl? = null
) : CommunicationRightsResponse
