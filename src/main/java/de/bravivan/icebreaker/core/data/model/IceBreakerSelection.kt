/*
 * Serialized model of one image choice for one image pair.
 */
package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IceBreakerSelection(
    val imagePairId: String,
    val imageId: String?
)
