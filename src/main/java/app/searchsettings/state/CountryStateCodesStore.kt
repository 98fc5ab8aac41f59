/*
 * Keeps the countries and their state codes in a StateFlow that collectors observe. setCountries
 * replaces the whole list, updateStateCodes patches one country's codes, and reset empties the
 * list.
 */
package app.searchsettings.state

import reset.Resettable

import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import kotlinx.coroutines.flow.StateFlow

class CountryStateCodesStore : Resettable {

    private val countries = MutableStateFlow<List<CountryWithStatecodes>>(emptyList())

    fun getCountries(): StateFlow<List<CountryWithStatecodes>> = countries

    fun setCountries(countries: List<CountryWithStatecodes>) {
        this.countries.value = countries
    }

    fun updateStateCodes(countryId: String?, stateCodes: List<String>) {
        // update applies the change atomically to the latest list. A countryId that matches no
        // entry leaves the content unchanged, and so does null when no entry has a null id. A
        // duplicate id updates every matching entry.
        countries.update { currentList ->
            currentList.map {
                if (it.countryId == countryId) {
                    it.copy(codesOfStates = stateCodes)
                } else {
                    it
                }
            }
        }
    }

    override fun reset() {
        this.countries.value = emptyList()
    }
}
