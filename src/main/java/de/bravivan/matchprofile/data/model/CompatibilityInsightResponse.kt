/*
 * Serializable holder for one compatibility insight: an identifier, a title and a description.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CompatibilityInsightResponse(
    val identifier: String,
    val title: String,
    val description: String,
)
