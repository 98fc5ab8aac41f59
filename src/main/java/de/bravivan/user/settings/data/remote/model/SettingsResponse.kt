/*
 * Serializable settings payload; the consent block and the distance range list may each be absent.
 */
package de.bravivan.user.settings.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SettingsResponse(
    val consentSettings: ConsentSettingsResponse?,
    val distanceRanges: List<DistanceRangeResponse>?
)
