/*
 * Serializable payload with the chosen gender, an optional (nullable) QuameTra value and whether
 * gender shows in the profile.
 */
package de.bravivan.settings.profilesettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectUserGenderRequest(
    val selectedUserGender: GenderRequest,
    val selectedQuameTraValue: String?,
    val showGenderInProfile: Boolean
)
