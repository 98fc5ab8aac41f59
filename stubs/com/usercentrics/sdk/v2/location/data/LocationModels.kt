// Stands in for com.usercentrics.sdk.v2.location.data of the Usercentrics consent SDK (not served by the registry).
package com.usercentrics.sdk.v2.location.data

import kotlinx.serialization.Serializable

/** Where the user is: country and region codes, empty when unknown. */
@Serializable
data class UsercentricsLocation(
    val countryCode: String = "",
    val regionCode: String = ""
) {
    fun isEmpty(): Boolean = countryCode.isBlank() && regionCode.isBlank()

    fun isInEU(): Boolean = countryCode.uppercase() in EU_COUNTRIES

    fun isInUS(): Boolean = countryCode.equals("US", ignoreCase = true)

    private companion object {
        val EU_COUNTRIES = setOf(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE"
        )
    }
}

/** The location part of a location answer. */
@Serializable
data class LocationData(
    val location: UsercentricsLocation
)

/** The location service's answer. */
@Serializable
data class LocationDataResponse(
    val data: LocationData
)
