/*
 * Nullable update-layer payload, with adapters for both Moshi and kotlinx.serialization.
 */
package de.bravivan.appupdate.forceupdate.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class UpdateInformationResponse(
    val headline: String?,
    val layerText: String?,
    @SerialName("imageURL") val imageUrl: String?,
) {
    /**
     * True only when headline and layerText both hold text; imageUrl is optional, so an empty
     * headline gives false.
     */
    fun isValid() = !headline.isNullOrEmpty() && !layerText.isNullOrEmpty()
}
