/*
 * Response model with an optional title and text, both null when absent.
 */
package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewResponse(
    val title: String? = null,
    val text: String? = null
)
