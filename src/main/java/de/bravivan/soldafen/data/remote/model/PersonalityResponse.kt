/*
 * Decoded personality payload; omitted categories become an empty list and omitted motivations a
 * pair of default descriptions.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityResponse(
    val categories: List<PersonalityCategoryResponse> = listOf(),
    val motivations: PersonalityMotivationResponse =
        PersonalityMotivationResponse(MotivationDescriptionResponse(), MotivationDescriptionResponse())
)
