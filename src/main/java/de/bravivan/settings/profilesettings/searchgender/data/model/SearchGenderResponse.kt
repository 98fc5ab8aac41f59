/*
 * Serializable item for one gender, with its translation and whether it is selected.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchGenderResponse(
    val gender: String,
    val translation: String,
    val selected: Boolean,
)
