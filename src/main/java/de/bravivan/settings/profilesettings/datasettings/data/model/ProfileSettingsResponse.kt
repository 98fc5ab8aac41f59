/*
 * kotlinx.serialization model of the profile-settings reply, where genders come as strings rather
 * than the Int codes used in DataAndSettingsResponse.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileSettingsResponse(
    val userGender: String,
    val searchGenders: List<String>,
    val selfDeletionStatus: String,
    val profileDeletionUrl: String?,
)
