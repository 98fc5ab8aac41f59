/*
 * Merges the stored country selection and the current overlay into one UI state, and applies
 * selection edits sent by the screen. Country options are read once at construction. Selected
 * countries arrive as a StateFlow from a use case, and the mapper combines them with the overlay
 * flow. Events come in through onEvent. Each one either opens or closes an overlay, or writes a
 * new selection through a use case and then closes the overlay. Each edit is built from the latest
 * uiState value.
 */
package de.bravivan.searchsettings.country.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import de.bravivan.searchsettings.core.domain.GetCountryOptionsUseCase
import de.bravivan.searchsettings.core.domain.GetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.SetSelectedCountriesUseCase
import de.bravivan.searchsettings.core.domain.UpdateSelectedRegionsUseCase
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption
import de.bravivan.searchsettings.country.view.model.CountryItem
import de.bravivan.searchsettings.country.view.model.DorvaFenOverlay
import de.bravivan.searchsettings.country.view.model.DorvaFenUiEvent
import de.bravivan.searchsettings.country.view.model.DorvaFenUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import dorvafen.mapper.DorvaFenMapper
import core.android.lifecycle.ViewModelCreator

class DorvaFenViewModel @AssistedInject constructor(
    private val uiStateFactory: DorvaFenMapper,
    private val setSelectedCountries: SetSelectedCountriesUseCase,
    private val updateSelectedRegions: UpdateSelectedRegionsUseCase,
    getSelectedCountries: GetSelectedCountriesUseCase,
    getCountryOptions: GetCountryOptionsUseCase
) : ViewModel() {
    private val countryOptions: List<RegionSearchCountryOption> = getCountryOptions()
    private val selectedCountries: StateFlow<List<CountryWithStatecodes>> = getSelectedCountries()
    private val overlay = MutableStateFlow<DorvaFenOverlay>(DorvaFenOverlay.None)

    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves. It holds the empty DorvaFenUiState() until the first combined value arrives.
     */
    val uiState: StateFlow<DorvaFenUiState> = selectedCountries.combine(overlay) { countries, overlay ->
        uiStateFactory.toUiState(countryOptions, countries, overlay)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), DorvaFenUiState())

    /**
     * Keeps only countries whose id is in selectedIds. A country already marked selected keeps
     * only its selected regions: regions A (selected) and B (not) give [A]. A newly added country
     * gets all of its region ids.
     */
    private fun onCountriesUpdated(selectedIds: Set<String>) {
        val selectedRegions = uiState.value.countries.filter { selectedIds.contains(it.id) }.map {
            CountryWithStatecodes(
                countryId = it.id,
                codesOfStates = if (it.selected) it.regions.filter { it.selected }.map { it.id } else it.regions.map { it.id }
            )
        }
        setSelectedCountries(selectedRegions)
        hideOverlay()
    }

    private fun onCountryClicked(item: CountryItem) {
        overlay.value = DorvaFenOverlay.ManageRegions(item)
    }

    private fun showManageCountries() {
        overlay.value = DorvaFenOverlay.ManageCountries(uiState.value.countries)
    }

    /**
     * Region ids are taken from the country's own region list, so unknown ids are dropped and the
     * order follows that list. An unknown countryId yields an empty list.
     */
    private fun onRegionsUpdated(countryId: String, regionIds: Set<String>) {
        val selectedRegions = uiState.value.countries
            .find { it.id == countryId }?.regions
            ?.filter { regionIds.contains(it.id) }?.map { it.id }
            ?: emptyList()
        updateSelectedRegions(countryId, selectedRegions)
        hideOverlay()
    }

    private fun hideOverlay() {
        overlay.value = DorvaFenOverlay.None
    }

    /**
     * This is the single entry point for UI events. Only the two update events write data, and the
     * other three only change the overlay.
     */
    fun onEvent(event: DorvaFenUiEvent) {
        when (event) {
            is DorvaFenUiEvent.CountriesUpdated -> onCountriesUpdated(event.countries)
            is DorvaFenUiEvent.RegionsUpdated -> onRegionsUpdated(event.countryId, event.regions)
            is DorvaFenUiEvent.CountryClicked -> onCountryClicked(event.country)
            is DorvaFenUiEvent.ManageCountriesClicked -> showManageCountries()
            is DorvaFenUiEvent.OverlayCancelled -> hideOverlay()
        }
    }

    /**
     * The assisted factory has no assisted parameters, so the fragment calls create() with no
     * arguments.
     */
    @AssistedFactory interface ViewModelFactory : ViewModelCreator<DorvaFenViewModel>
}
