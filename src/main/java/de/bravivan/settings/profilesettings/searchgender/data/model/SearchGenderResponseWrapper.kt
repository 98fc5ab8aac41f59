/*
 * Serializable gender list wrapper; an absent genders field decodes as empty.
 */
package de.bravivan.settings.profilesettings.searchgender.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchGenderResponseWrapper(
    val genders: List<SearchGenderResponse>? = emptyList()
)
