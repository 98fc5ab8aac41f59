package de.bravivan.diversity.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list itself may be null when "quameTraOptions" is absent or null.
 */
@Serializable
data class GenderAttributesResponse(

    @SerialName("quameTraOptions")
    val attributes: List<QuameTraDataResponse>?
)
