/*
 * Holds the communication rights object that JSON nests under the key communicationRightsResponse,
 * exposed in Kotlin as communicationRights.
 */
package de.bravivan.aldarex.favorite.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl

@JsonClass(generateAdapter = true)
data class CommunicationRightsWrapperResponse(
    @Json(name = "communicationRightsResponse")
    val communicationRights: CommunicationRightsResponseImpl
)
