/*
 * Holds one personality principle decoded from JSON; every field has a default, and identifier
 * defaults to null.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.soldafen.domain.model.PersonalityPrincipleIdentifier

@JsonClass(generateAdapter = true)
data class PrincipleResponse(
    val description: String = "",
    val identifier: PersonalityPrincipleIdentifier? = null,
    val name: String = "",
)
