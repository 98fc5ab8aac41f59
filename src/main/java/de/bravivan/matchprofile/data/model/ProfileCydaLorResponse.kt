package de.bravivan.matchprofile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "matched" maps to isSimilarity; isSimilarity and text are nullable, so both may be
 * absent.
 */
@Serializable
data class ProfileCydaLorResponse(
    val identifier: Int,
    @SerialName("matched") val isSimilarity: Boolean?,
    val text: String?
)
