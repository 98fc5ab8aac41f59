/*
 * Response model whose properties all accept null. Its JSON keys are set explicitly, so "headline"
 * fills name and "subHeadline" fills headline, and trackingParameter comes from
 * "trackingIdentifier".
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZalreRenResponse(
    @Json(name = "identifier")
    val identifier: Int?,
    @Json(name = "trackingIdentifier")
    val trackingParameter: String?,

    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "headline")
    val name: String?,
    @Json(name = "subHeadline")
    val headline: String?,
    @Json(name = "headlineColor")
    val headlineColor: String?,
    @Json(name = "subHeadlineColor")
    val subHeadlineColor: String?
)
