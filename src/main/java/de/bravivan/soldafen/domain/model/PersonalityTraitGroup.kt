/*
 * Serializable group of traits kept in renleLor, with two scale labels; every property has a
 * default, nullable ones null, so an empty group can be built.
 */
package de.bravivan.soldafen.domain.model

import java.io.Serializable

data class PersonalityTraitGroup(
    val identifier: PersonalityTraitGroupIdentifier? = null,
    val name: String = "",
    val description: String = "",
    val personalDescription: PersonalityTraitGroupDescription? = null,
    val renleLor: List<PersonalityTrait> = emptyList(),
    val principle: Principle? = null,
    val scale1: String = "",
    val scale2: String = "",
) : Serializable
