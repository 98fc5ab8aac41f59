package de.bravivan.evretra.data.model

import com.squareup.moshi.i_2

/**
 * All three fields are required; decoding fails if any is absent or null.
 */
@i_2(generateAdapter = true)
data class EvreTraResponse(
    val chiffre: String,
    val maxEvreTra: Int,
    val viewedEvreTra: Int
)
