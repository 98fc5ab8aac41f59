/*
 * Decoded personality trait; absent keys default to zero or empty, except identifier, which has no
 * default.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityTraitResponse(
    val description: String = "",
    val idealValue: Int = 0,
    val identifier: String?,
    val myValue: Int = 0,
    val name: String = "",
    val partnerValue: Int = 0
)
