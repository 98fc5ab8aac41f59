/*
 * Match-score breakdown; when personality, habits or interests are absent they decode as 0, but
 * matchingpoints and approximated must appear.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class HowWeMatchResponse(
    val matchingpoints: Int,
    val personality: Int = 0,
    val habits: Int = 0,
    val interests: Int = 0,
    val approximated: Boolean?,
)
