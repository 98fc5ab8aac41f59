/*
 * Wraps the rights object found under the JSON key communicationRightsResponse; that field has no
 * default, so kotlinx decoding fails when the key is absent.
 */
package de.bravivan.partner.favorite.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CommunicationRightsWrapperResponse(
    @SerialName("communicationRightsResponse") val communicationRights: CommunicationRightsResponseImpl
)
