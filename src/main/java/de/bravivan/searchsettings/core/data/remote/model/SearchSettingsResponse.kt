/*
 * Holds one SearchSettingsWithPermission value under the single serializable field searchSettings.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchSettingsResponse(
    val searchSettings: SearchSettingsWithPermission
)
