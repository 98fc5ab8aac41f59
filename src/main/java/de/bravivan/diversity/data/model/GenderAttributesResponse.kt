package de.bravivan.diversity.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list itself may be null when "quameTraOptions" is absent or null.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class GenderAttributesResponse(

    @SerialName("quameTraOptions")
    val attributes: List<QuameTraDataResponse>?
)
