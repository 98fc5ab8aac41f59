/*
 * Serializable model with the selected gender, the available gender strings, the
 * profile-visibility flag and a nullable QuameTra selection.
 */
package de.bravivan.settings.profilesettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UserGalvoRaResponse(
    val selectedGender: String,
    val genders: List<String>,
    val showGenderInProfile: Boolean,
    val selectedQuameTra: QuameTraResponse?
)
