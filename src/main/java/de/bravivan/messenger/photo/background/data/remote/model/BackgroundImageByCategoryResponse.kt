/*
 * Holds one category of background images from JSON; an absent list defaults to empty and an
 * absent name to an empty string.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundImageByCategoryResponse(
    @Json(name = "backgroundImages")
    val backgroundImages: List<BackgroundImageResponse>? = listOf(),
    @Json(name = "translatedCategoryName")
    val translatedCategoryName: String? = ""
)
