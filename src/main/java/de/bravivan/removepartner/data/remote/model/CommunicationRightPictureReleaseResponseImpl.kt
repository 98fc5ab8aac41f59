/*
 * Models the server's answer on whether picture release is allowed: a required flag and status
 * object, plus optional reason code and text, exposed through the shared
 * CommunicationRightPictureReleaseResponse contract.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightPictureReleaseResponse

@JsonClass(generateAdapter = true)
data class CommunicationRightPictureReleaseResponseImpl(
    @Json(name = "allowed") override val allowed: Boolean,
    @Json(name = "notAllowedReasonCode") override val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText") override val notAllowedReasonText: String?,
    @Json(name = "status") override val status: PictureReleaseRightStatusResponseImpl
) : CommunicationRightPictureReleaseResponse
