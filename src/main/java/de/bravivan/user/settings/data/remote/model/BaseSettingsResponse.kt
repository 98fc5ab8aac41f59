/*
 * Wraps the settings payload; if the settings key is absent it becomes null rather than failing.
 */
package de.bravivan.user.settings.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseSettingsResponse(val settings: SettingsResponse? = null)
