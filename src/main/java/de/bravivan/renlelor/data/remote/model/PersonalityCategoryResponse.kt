/*
 * JSON model of a personality category: identifier is required and has no default, while name,
 * description and the trait groups default to empty.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

@JsonClass(generateAdapter = true)
data class PersonalityCategoryResponse(
    val identifier: PersonalityCategoryIdentifier,
    val name: String = "",
    val description: String = "",
    val personalityTraitGroups: List<PersonalityTraitGroupResponse> = emptyList()
)
