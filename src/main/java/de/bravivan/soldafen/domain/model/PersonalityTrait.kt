/*
 * Serializable trait where only identifier is required; text defaults empty, and idealValue,
 * myValue and partnerValue default to zero.
 */
package de.bravivan.soldafen.domain.model

import java.io.Serializable

data class PersonalityTrait(
    val description: String = "",
    val idealValue: Int = 0,
    val identifier: String,
    val myValue: Int = 0,
    val name: String = "",
    val partnerValue: Int = 0
) : Serializable
