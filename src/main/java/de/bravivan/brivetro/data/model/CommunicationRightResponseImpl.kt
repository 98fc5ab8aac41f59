/*
 * Holds a general communication right read from JSON: an allowed flag, an optional reason code and
 * text, and an optional mitigation that stays null when its key is absent.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightResponse
import de.bravivan.communication.contract.rights.data.remote.model.MitigationResponse

@JsonClass(generateAdapter = true)
data class CommunicationRightResponseImpl(
    @Json(name = "allowed")
    override val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    override val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    override val notAllowedReasonText: String?,
    @Json(name = "mitigation")
    override val mitigation: MitigationResponse? = null
) : CommunicationRightResponse
