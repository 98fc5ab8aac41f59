/*
 * Moshi-mapped holder of a SortingOptionResponse list and a current string; both must be present
 * and non-null when parsed.
 */
package de.bravivan.messenger.matches.model

import com.squareup.moshi.JsonClass
import de.bravivan.messenger.sortingoptions.data.remote.model.SortingOptionResponse

@JsonClass(generateAdapter = true)
data class SortingWrapper(
    val options: List<SortingOptionResponse>,
    val current: String
)
