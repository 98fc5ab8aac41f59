/*
 * Three tracking preference flags, serialised by Moshi, each false unless given.
 */
package de.bravivan.tracking.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingPreferencesEntity(
    val shouldTrackMarketing: Boolean = false,
    val shouldTrackAdjust: Boolean = false,
    val shouldTrackFunctional: Boolean = false
)
