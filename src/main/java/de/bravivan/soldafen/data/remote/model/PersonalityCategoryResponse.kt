/*
 * Decoded personality category; only identifier is required, other fields default to empty when
 * absent.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityCategoryResponse(
    val identifier: String,
    val name: String = "",
    val description: String = "",
    val personalityTraitGroups: List<PersonalityTraitGroupResponse> = emptyList(),
)
