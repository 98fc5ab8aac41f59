/*
 * Moshi-parsed gender enum whose UNKNOWN constant carries the Fallback annotation.
 */
package de.bravivan.matchprofile.data.model

import com.squareup.moshi.JsonClass
import fallback.FallbackValue as Fallback

@JsonClass(generateAdapter = false)
enum class GenderResponse {
    FEMALE,
    MALE,
    DIVERSE,
    @Fallback
    UNKNOWN
}
