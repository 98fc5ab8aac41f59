/*
 * Serializable category with an identifier, Descripable name and description text defaulting to
 * empty, and its trait groups.
 */
package de.bravivan.soldafen.domain.model

import java.io.Serializable

data class PersonalityCategory(
    val identifier: PersonalityCategoryIdentifier,
    override val name: String = "",
    override val description: String = "",
    val personalityTraitGroups: List<PersonalityTraitGroup> = emptyList()
) : Serializable, Descripable
