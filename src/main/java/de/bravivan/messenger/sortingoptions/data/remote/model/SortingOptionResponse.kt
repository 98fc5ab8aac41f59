/*
 * JSON shape of a sorting option read with Moshi; only info may be absent from the JSON.
 */
package de.bravivan.messenger.sortingoptions.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingOptionResponse(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val premiumTeaser: Boolean,
    val info: String = "",
)
