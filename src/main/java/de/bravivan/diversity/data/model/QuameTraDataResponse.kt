/*
 * A nullable JSON model for one option, annotated for both Moshi and kotlinx.serialization.
 */
package de.bravivan.diversity.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, JSON "name" fills id and "translation" fills name.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class QuameTraDataResponse(
    @SerialName("name")
    val id: String?,

    @SerialName("translation")
    val name: String?
)
