/*
 * Response item with two text fields, annotated for both Moshi and kotlinx.serialization.
 */
package de.bravivan.settings.profilesettings.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization the key "name" fills id and "translation" fills name.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class QuameTraResponse(
    @SerialName("name")
    val id: String,
    @SerialName("translation")
    val name: String
)
