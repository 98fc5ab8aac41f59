/*
 * Serializable record of an image pair: two image ids with their URLs, plus my selection and the
 * partner's selection, each nullable.
 */
package de.bravivan.icebreaker.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IcebreakerImagePairEntity(
    val imagePairId: String,
    val firstImageId: String,
    val firstImageUrl: String,
    val secondImageId: String,
    val secondImageUrl: String,
    val mySelection: String?,
    val partnerSelection: String?,
)
