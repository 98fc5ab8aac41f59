/*
 * Flags for whether consent is required before storing ethnicity, political view or religion, read
 * from JSON keys that lack the "is" prefix.
 */
package de.bravivan.user.settings.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Works with both Moshi and kotlinx.serialization; any missing flag defaults to false.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ConsentSettingsResponse(
    @SerialName(value = "consentToStoreEthnicityRequired")
    val isConsentToStoreEthnicityRequired: Boolean = false,
    @SerialName(value = "consentToStorePoliticalViewRequired")
    val isConsentToStorePoliticalViewRequired: Boolean = false,
    @SerialName(value = "consentToStoreReligionRequired")
    val isConsentToStoreReligionRequired: Boolean = false
)
