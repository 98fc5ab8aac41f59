/*
 * Enumerates the similarity element keys a response can name; UNKNOWN carries the imported
 * FallbackEnumValue annotation.
 */
package de.bravivan.elementvalues.data.model

import com.squareup.moshi.JsonClass
import fallback.FallbackValue as FallbackEnumValue

@JsonClass(generateAdapter = false)
enum class SimilarityElementKeyResponse {
    INTERESTS,
    SPORTS,
    BEST_LIVE_SKILLS,
    HOLIDAY,
    FAVORITE_CUISINE,

    @FallbackEnumValue
    UNKNOWN,
}
