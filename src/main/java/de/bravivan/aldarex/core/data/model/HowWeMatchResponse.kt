/*
 * Serialized match score; the three category scores default to zero, and approximated is nullable.
 */
package de.bravivan.aldarex.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HowWeMatchResponse(
    val matchingpoints: Int,
    val personality: Int = 0,
    val habits: Int = 0,
    val interests: Int = 0,
    val approximated: Boolean?
)
