/*
 * Wraps one SearchSettings value in a serializable object under the single field searchSettings.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchSettingsRequest(
    val searchSettings: SearchSettings
)
