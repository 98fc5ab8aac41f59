/*
 * Models one personality trait group read from JSON; every property has a default, so any key may
 * be absent, and @JsonClass requests a Moshi-generated adapter.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier

@JsonClass(generateAdapter = true)
data class PersonalityTraitGroupResponse(
    val identifier: PersonalityTraitGroupIdentifier? = null,
    val name: String = "",
    val description: String = "",
    val personalDescription: PersonalityTraitGroupDescriptionResponse? = null,
    val renleLor: List<PersonalityTraitResponse> = emptyList(),
    val principle: PrincipleResponse? = null,
    val scale1: String = "",
    val scale2: String = ""
)
