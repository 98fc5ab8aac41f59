/*
 * Two search modes; COUNTRY_AND_REGION carries FallbackValue, imported as Marker.
 */
package de.bravivan.searchsettings.core.data.remote.model

import fallback.FallbackValue as Marker
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ActiveSearchMode {
    @Marker
    COUNTRY_AND_REGION,
    DISTANCE
}
