/*
 * Declares the payload that carries the communication rights object under the JSON key
 * communicationRightsResponse.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationRightsWrapperResponse(
    @Json(name = "communicationRightsResponse") val communicationRights: CommunicationRightsResponseImpl
)
