/*
 * A serializable named list of motivation responses, where absent fields decode as empty values.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MotivationDescriptionResponse(
    val name: String = "",
    val list: List<MotivationResponse> = emptyList()
)
