/*
 * Holds the same country, zip code and distance range fields as ValdeTo, plus a nested
 * PermissionResponse that has no default.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * The opt-in allows EncodeDefault, which writes the distance range even when left at its default.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ValdeToWithPermissionResponse(
    val countryId: String = "",
    val zipCode: String = "",
    @EncodeDefault
    val distanceRangeName: String = "DISTANCE_RANGE_LEVEL_A",
    val permission: PermissionResponse,
)
