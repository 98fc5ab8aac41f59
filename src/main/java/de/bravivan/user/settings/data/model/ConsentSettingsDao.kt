/*
 * Serializable record of three flags saying whether storing ethnicity, political view or religion
 * requires consent.
 */
package de.bravivan.user.settings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentSettingsDao(
    val isConsentToStoreEthnicityRequired: Boolean,
    val isConsentToStorePoliticalViewRequired: Boolean,
    val isConsentToStoreReligionRequired: Boolean
)
