/*
 * Holds one personality trait decoded from JSON; every field except identifier has a default.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalityTraitResponse(
    val description: String = "",
    val idealValue: Int = 0,
    val identifier: String?,
    val myValue: Int = 0,
    val name: String = "",
    val partnerValue: Int = 0
)
