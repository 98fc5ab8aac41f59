/*
 * Models the server's answer on whether one communication right is allowed: a required flag,
 * optional reason code and text, and an optional mitigation, exposed through the shared
 * CommunicationRightResponse contract.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse

@JsonClass(generateAdapter = true)
data class CommunicationRightResponseImpl(
    @Json(name = "allowed") override val allowed: Boolean,
    @Json(name = "notAllowedReasonCode") override val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText") override val notAllowedReasonText: String?,
    @Json(name = "mitigation") override val mitigation: MitigationResponseImpl?
) : CommunicationRightResponse
