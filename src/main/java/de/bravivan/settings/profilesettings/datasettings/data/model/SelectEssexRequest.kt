/*
 * Serializable payload carrying the selected search gender as an integer code.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectEssexRequest(val searchGender: Int)
