/*
 * Remote form of the trait identifier. Unlike the domain enum, it has an UNKNOWN entry, marked
 * @FallbackValue.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass
import fallback.FallbackValue

@JsonClass(generateAdapter = false)
enum class PersonalityTraitIdentifierResponse {
    INSTINCT, FEELING, REASON, @FallbackValue UNKNOWN
}
