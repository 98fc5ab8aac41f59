/*
 * Holds one ice-breaker right entry parsed by Moshi. allowed and status must be present and
 * non-null, whereas both reason fields and activeIceBreakerId may be absent or null and then stay
 * null.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightIceBreakerResponse

@JsonClass(generateAdapter = true)
data class CommunicationRightIceBreakerResponseImpl(
    @Json(name = "allowed")
    override val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    override val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    override val notAllowedReasonText: String?,
    @Json(name = "status")
    override val status: IceBreakerRightStatusResponseImpl,
    @Json(name = "activeIceBreakerId")
    override val activeIceBreakerId: String?
): CommunicationRightIceBreakerResponse
