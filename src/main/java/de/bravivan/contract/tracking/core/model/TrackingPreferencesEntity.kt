/*
 * Per-category tracking consent flags, each off by default, mapped to and from JSON by Moshi
 * through the JsonClass annotation.
 */
package de.bravivan.contract.tracking.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingPreferencesEntity(
    val shouldTrackMarketing: Boolean = false,
    val shouldTrackAdjust: Boolean = false,
    val shouldTrackFunctional: Boolean = false,
)
