/*
 * Contract for the source of search options. It offers an observable, refreshable SearchOption
 * state and lookups for country options, country names and region names. It also looks up allowed
 * distance range ids and ValdeTo country options. Observers receive the mutable flow itself, and
 * refreshSearchOptions is the only suspending call.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.searchsettings.core.domain.model.ValdeToCountryOption
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import de.bravivan.searchsettings.core.domain.model.SearchOption
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import kotlinx.coroutines.flow.MutableStateFlow

interface SearchOptionsRepository {
    fun observeSearchOptions(): MutableStateFlow<SearchOption>

    suspend fun refreshSearchOptions()

    fun getCountryOptionById(countryCode: String?): RegionSearchCountryOption?

    fun getCountryOptions(): List<RegionSearchCountryOption>

    fun getRegionsTextWithCountryPrefix(searchSettingsEntity: SearchSettingsEntity): String

    fun getCountryName(countryId: String?): String

    fun getRegionName(
        countryId: String?,
        regionId: String?,
    ): String

    fun getAllowedDistanceRangeIds(): List<String>

    fun getValdeToCountryOption(countryId: String?): ValdeToCountryOption?

    fun isCountryAvailableForValdeTo(countryId: String): Boolean
}
