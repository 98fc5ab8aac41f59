/*
 * Holds the featured-profile response body, which EvreTraResponseJsonAdapter reads and writes.
 */
package de.bravivan.evretra.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvreTraResponse(
    val chiffre: String,
    val maxEvreTra: Int,
    val viewedEvreTra: Int
)
