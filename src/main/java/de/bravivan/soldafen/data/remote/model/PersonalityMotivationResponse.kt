/*
 * Pairs negative and positive motivation descriptions, both required because neither has a
 * default.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityMotivationResponse(
    val negative: MotivationDescriptionResponse,
    val positive: MotivationDescriptionResponse,
)
