/*
 * Holds a profile location and exposes the private constructor value zipCode through the read-only
 * zip property.
 */
package de.bravivan.dorsano.core.domain.model

import java.io.Serializable

data class Location(
    private val zipCode: String,
    val region: String,
    val city: String,
    val formattedRegion: String,
    val distanceRangeName: String?
) : Serializable {
    val zip: String = zipCode
}
