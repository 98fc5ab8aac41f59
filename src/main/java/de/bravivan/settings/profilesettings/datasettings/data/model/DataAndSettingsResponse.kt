/*
 * kotlinx.serialization model of the data-and-settings reply, where search genders come as Int
 * codes.
 */
package de.bravivan.settings.profilesettings.datasettings.data.model

import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so under default Json settings their keys must be present,
 * though their values may be JSON null.
 */
@Serializable
data class DataAndSettingsResponse(
    val searchGender: Int,
    val selectableSearchGender: List<Int>,
    val userData: UserDataResponse?,
    val selfDeletionStatus: String,
    val profileDeletionUrl: String?,
)
