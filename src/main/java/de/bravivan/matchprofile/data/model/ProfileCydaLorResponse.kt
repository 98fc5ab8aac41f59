/*
 * Describes one decoded response item that both Moshi's generated adapter and
 * kotlinx.serialization can read; under kotlinx.serialization the JSON key "matched" fills
 * isSimilarity.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ProfileCydaLorResponse(
    val identifier: Int,
    @SerialName("matched") val isSimilarity: Boolean?,
    val text: String?
)
