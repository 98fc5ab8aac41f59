/*
 * Nullable list-entry fields (identifier, tracking value, image URL, two headline texts and their
 * colors), readable by both Moshi and kotlinx.serialization.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@JsonClass(generateAdapter = true)
@Serializable
data class ZalreRenResponse(
    val identifier: Int?,
    @SerialName("trackingIdentifier")
    val trackingParameter: String?,
    val imageUrl: String?,
    @SerialName("headline")
    val name: String?,
    @SerialName("subHeadline")
    val headline: String?,
    val headlineColor: String?,
    val subHeadlineColor: String?
)
