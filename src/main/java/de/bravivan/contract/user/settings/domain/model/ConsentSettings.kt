/*
 * Holds three consent flags that all default to false, and is Serializable so Settings can
 * serialize it.
 */
package de.bravivan.contract.user.settings.domain.model

import java.io.Serializable

data class ConsentSettings(
    val isConsentToStoreEthnicityRequired: Boolean = false,
    val isConsentToStorePoliticalViewRequired: Boolean = false,
    val isConsentToStoreReligionRequired: Boolean = false,
) : Serializable
