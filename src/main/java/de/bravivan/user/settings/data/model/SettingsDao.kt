/*
 * Serializable settings that pair the consent flags with a list of distance ranges.
 */
package de.bravivan.user.settings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SettingsDao(val consentSettings: ConsentSettingsDao, val distanceRanges: List<DistanceRangeDao>)
