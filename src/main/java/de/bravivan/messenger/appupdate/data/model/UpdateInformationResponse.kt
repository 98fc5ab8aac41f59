/*
 * Holds an update notice read from JSON; every field may be null.
 */
package de.bravivan.messenger.appupdate.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInformationResponse(
    @Json(name = "headline")
    val headline: String?,
    @Json(name = "layerText")
    val layerText: String?,
    @Json(name = "imageURL")
    val imageUrl: String?
) {
    /**
     * True only when headline and layerText are both non-null and non-empty; imageUrl is never
     * checked.
     */
    fun isValid() = !headline.isNullOrEmpty() && !layerText.isNullOrEmpty()
}
