/*
 * Groups the per-feature communication rights returned by the server, one optional entry per
 * right. Without @Json names the JSON keys are the property names, and each right defaults to null
 * when absent.
 */
package de.bravivan.removepartner.data.remote.model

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
