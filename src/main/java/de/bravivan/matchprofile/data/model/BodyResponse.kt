/*
 * Holds body data decoded by kotlinx.serialization; neither field has a default, so both must
 * appear in the input.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BodyResponse(
    val height: Int,
    val bodyType: String
)
