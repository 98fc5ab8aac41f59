/*
 * Serializable PUT body that lists the selected genders as strings.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchGenderRequest(
    val selectedGenders: List<String>,
)
