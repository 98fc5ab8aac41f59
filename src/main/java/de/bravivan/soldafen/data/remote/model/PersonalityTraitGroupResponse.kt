/*
 * Serializable model of a personality trait group, holding its texts, traits, principle and two
 * scale strings.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when any key is missing from the input.
 */
@Serializable
data class PersonalityTraitGroupResponse(
    val identifier: String? = null,
    val name: String = "",
    val description: String = "",
    val personalDescription: PersonalityTraitGroupDescriptionResponse? = null,
    val renleLor: List<PersonalityTraitResponse> = listOf(),
    val principle: PrincipleResponse? = null,
    val scale1: String = "",
    val scale2: String = ""
)
