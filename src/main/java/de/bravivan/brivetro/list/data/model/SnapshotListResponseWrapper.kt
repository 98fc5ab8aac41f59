/*
 * Serializable model pairing a string list with a SortingWrapper; a missing snapshotId becomes
 * null and a missing maxChunkSizeForDetailRequest becomes 0.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SnapshotListResponseWrapper(
    val partnerSuggestionListSnaphot: List<String>,
    val sortingWrapper: SortingWrapper,
    val snapshotId: String? = null,
    val maxChunkSizeForDetailRequest: Int = 0
)
