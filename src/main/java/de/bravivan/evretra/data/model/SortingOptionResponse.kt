/*
 * Sorting option model for Moshi's generated adapter; info has a default, so JSON may omit it.
 */
package de.bravivan.evretra.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingOptionResponse(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val premiumTeaser: Boolean,
    val info: String = ""
) {
}
