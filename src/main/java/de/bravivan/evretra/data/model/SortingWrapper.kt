/*
 * Moshi-serialised list of sorting options paired with a required current string.
 */
package de.bravivan.evretra.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingWrapper(val options: List<SortingOptionResponse>, val current: String)
