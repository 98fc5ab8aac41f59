/*
 * Holds the available sorting option responses together with the current value as a string,
 * encoded and decoded through kotlinx.serialization.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.brivetro.sortingoptions.data.remote.model.SortingOptionResponse
import kotlinx.serialization.Serializable

@Serializable
data class SortingWrapper(
    val options: List<SortingOptionResponse>,
    val current: String
)
