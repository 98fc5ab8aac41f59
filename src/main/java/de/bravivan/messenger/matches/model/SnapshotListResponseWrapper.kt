/*
 * Moshi-mapped model of a string list, a SortingWrapper and a chunk size that defaults to 0 when
 * the key is absent.
 */
package de.bravivan.messenger.matches.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapshotListResponseWrapper(
    val partnerSuggestionListSnaphot: List<String>,
    val sortingWrapper: SortingWrapper,
    val maxChunkSizeForDetailRequest: Int = 0
)
