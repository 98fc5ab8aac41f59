/*
 * Top-level reply holding the image categories and the current selection; absent keys give an
 * empty list and an image with empty name and url.
 */
package de.bravivan.messenger.photo.background.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundImageResponseWrapper(
    @Json(name = "imagesByCategory")
    val backgroundImageCategories: List<BackgroundImageByCategoryResponse>? = listOf(),
    @Json(name = "selectedBackgroundImage")
    val selectedBackgroundImage: BackgroundImageResponse? = BackgroundImageResponse("", "")
)
