/*
 * Holds match scores. Personality, habits and interests default to 0 when the JSON omits them.
 */
package de.bravivan.messenger.visitors.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HowWeMatchResponse(
    val matchingpoints: Int,
    val personality: Int = 0,
    val habits: Int = 0,
    val interests: Int = 0,
    val approximated: Boolean?)
