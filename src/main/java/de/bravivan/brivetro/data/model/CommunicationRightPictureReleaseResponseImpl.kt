/*
 * Holds the picture release right read from JSON: whether it is allowed, an optional reason code
 * and text, and a required status object, each mapped by its @Json name.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse

@JsonClass(generateAdapter = true)
data class CommunicationRightPictureReleaseResponseImpl(
    @Json(name = "allowed")
    override val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    override val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    override val notAllowedReasonText: String?,
    @Json(name = "status")
    override val status: PictureReleaseRightStatusResponseImpl
) : CommunicationRightPictureReleaseResponse
