/*
 * Holds one decoded favorite-right answer from the server, with each property bound by an explicit
 * JSON key name and exposed through the CommunicationRightFavoriteResponse contract.
 */
package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightFavoriteResponse

/**
 * Moshi code generation pairs this class with its JsonAdapter; allowed and status are required,
 * while both reason fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CommunicationRightFavoriteResponseImpl(
    @Json(name = "allowed")
    override val allowed: Boolean,
    @Json(name = "notAllowedReasonCode")
    override val notAllowedReasonCode: String?,
    @Json(name = "notAllowedReasonText")
    override val notAllowedReasonText: String?,
    @Json(name = "status")
    override val status: FavoriteRightStatusResponseImpl
) : CommunicationRightFavoriteResponse
