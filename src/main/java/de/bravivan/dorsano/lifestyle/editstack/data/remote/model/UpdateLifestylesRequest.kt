package de.bravivan.dorsano.lifestyle.editstack.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the key "lifestyleIdentifiers"; the property name differs, so renaming it
 * leaves the JSON unchanged.
 */
@Serializable
data class UpdateLifestylesRequest(
    @SerialName("lifestyleIdentifiers")
    val lifestyleIds: Set<Long>
)
