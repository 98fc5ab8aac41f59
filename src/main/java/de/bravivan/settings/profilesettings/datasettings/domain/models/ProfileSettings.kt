/*
 * Holds genders as plain strings, unlike DataAndSettings, which keeps Essex values, together with
 * the same deletion details.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

data class ProfileSettings(
    val userGender: String,
    val searchGenders: List<String>,
    val selfDeletionStatus: SelfDeletionStatus,
    val profileDeletionUrl: ProfileDeletionUrl
)
