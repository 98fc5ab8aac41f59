/*
 * Decoded remote motivation; any absent key falls back to null or empty text.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class MotivationResponse(
    val identifier: String? = null,
    val name: String = "",
    val description: String = "",
)
