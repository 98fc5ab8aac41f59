/*
 * Keeps the current search options in a state flow seeded from a locally built option set, and
 * answers country, region, distance-range and eligibility queries from the latest value at call
 * time. refreshSearchOptions asks the remote source and replaces the state with the mapped
 * response only on success, so the local seed or the last good response stays in place when a
 * fetch fails. getValdeToCountryOption joins a region country entry with locally stored bounds and
 * zip-code length.
 */
package app.searchsettings.data

import app.util.doNothing
import countryoptions.CountryOptionsLocalDataSource
import dependency.factories.SearchOptionsResponseMapper
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.GeoDataFormatter
import de.bravivan.searchsettings.core.domain.SearchOptionsRepository
import de.bravivan.searchsettings.core.domain.model.ValdeToCountryOption
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import de.bravivan.searchsettings.core.domain.model.SearchOption
import de.bravivan.searchsettings.core.domain.model.SearchSettingsEntity
import valdeto.ValdeToOptionFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import search.remote.SearchOptionsRemoteDataSource

class SearchOptionsRepositoryImpl(
    private val geoDataFormatter: GeoDataFormatter,
    private val searchOptionsRemoteDataSource: SearchOptionsRemoteDataSource,
    private val searchOptionsResponseWrapperToSearchOptionMapper: SearchOptionsResponseMapper,
    private val countryOptionsLocalDataSource: CountryOptionsLocalDataSource,
    searchOptionsLocalDataSource: ValdeToOptionFactory,
) : SearchOptionsRepository {

    /**
     * Seeded at construction, so queries made before any refresh read the locally built options
     * instead of finding no value.
     */
    private val searchOptionsState: MutableStateFlow<SearchOption> =
        MutableStateFlow(searchOptionsLocalDataSource.buildSearchOption())

    private val currentSearchOptions: SearchOption
        get() = searchOptionsState.value

    /**
     * Matches on countryCode and returns the first hit, so with duplicate codes later entries are
     * never found; null options or a null country list give null.
     */
    private fun findRegionCountryOption(countryId: String?): RegionSearchCountryOption? {
        return currentSearchOptions.regionSearchOptions?.countries?.firstOrNull {
            it.countryCode == countryId
        }
    }

    override fun getAllowedDistanceRangeIds(): List<String> {
        return currentSearchOptions.valdeToOptions?.availableDistanceRanges ?: emptyList()
    }

    /**
     * Returns an empty string when the id has no region entry.
     */
    override fun getCountryName(countryId: String?): String {
        return findRegionCountryOption(countryId)?.name ?: ""
    }

    override fun getCountryOptionById(countryId: String?): RegionSearchCountryOption? {
        return getCountryOptions().firstOrNull { it.countryCode == countryId }
    }

    override fun getCountryOptions(): List<RegionSearchCountryOption> {
        return currentSearchOptions.regionSearchOptions?.countries ?: emptyList()
    }

    override fun getValdeToCountryOption(countryId: String?): ValdeToCountryOption? {
        // Returns null unless the country exists in the region options; the local entity lookup
        // only supplies bounds and zip length.
        val countryOption = findRegionCountryOption(countryId)
        if (countryOption != null) {
            val countryOptionEntity =
                countryOptionsLocalDataSource.getCountryOptionEntity(countryOption.countryCode)
            // Converts the stored southwest and northeast corners into a LatLngBounds; bounds stay
            // null when there is no local entity or it has no bounds.
            val bounds = countryOptionEntity?.bounds?.let {
                val southWestLatLng = LatLng(it.southwest.latitude, it.southwest.longitude)
                val northEastLatLng = LatLng(it.northeast.latitude, it.northeast.longitude)
                LatLngBounds(southWestLatLng, northEastLatLng)
            }
            return ValdeToCountryOption(
                countryOption.countryCode,
                countryOption.name,
                countryOption.states,
                bounds,
                countryOptionEntity?.zipCodeLength ?: 10,
            )
        }
        return null
    }

    override fun getRegionName(countryId: String?, stateId: String?): String {
        val countryOption: RegionSearchCountryOption? = findRegionCountryOption(countryId)

        // Falls back to the raw state id, e.g. stateId "BY" with no matching state yields "BY",
        // and a null stateId yields "".
        return countryOption?.states?.firstOrNull {
            it.stateCode == stateId
        }?.translatedStateName ?: stateId.orEmpty()
    }

    override fun getRegionsTextWithCountryPrefix(entity: SearchSettingsEntity): String {
        return entity?.let {
            // Passes this repository so the formatter can resolve country and region names through
            // the lookups above.
            geoDataFormatter.getRegionsTextWithCountryPrefix(it.searchCountries, this)
        } ?: ""
    }

    override fun isCountryAvailableForValdeTo(countryId: String): Boolean {
        // Both checks must pass: the id is listed among the ValdeTo countries and it also has a
        // region country entry.
        return (currentSearchOptions.valdeToOptions?.availableCountries ?: emptyList())
            .contains(countryId) &&
            findRegionCountryOption(countryId) != null
    }

    /**
     * Hands out the flow itself, so collectors see every update made by refreshSearchOptions.
     */
    override fun observeSearchOptions(): MutableStateFlow<SearchOption> {
        return searchOptionsState
    }

    override suspend fun refreshSearchOptions() {
        val result = searchOptionsRemoteDataSource.getSearchOptions()
        if (result is Result.Success) {
            // The mapped response replaces the whole previous value; nothing from the old options
            // is merged in.
            searchOptionsState.update {
                searchOptionsResponseWrapperToSearchOptionMapper.map(result.data)
            }
        } else {
            doNothing()
        }
    }
}
