/*
 * Holds one similarity topic, where identifier is required and topic and answers fall back to
 * empty values when absent.
 */
package de.bravivan.partner.core.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PartnerProfileSimilarityResponse(
    val identifier: Int,
    val topic: String = "",
    val answers: List<PartnerProfileSimilarityValueResponse> = emptyList()
) : Serializable
