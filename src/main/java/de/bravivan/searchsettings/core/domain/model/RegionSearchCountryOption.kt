/*
 * Describes one country for region search, with an optional name and a reassignable state list.
 */
package de.bravivan.searchsettings.core.domain.model

data class RegionSearchCountryOption(
    val countryCode: String = "",
    val name: String? = null,
    var states: List<StateOfCountry> = emptyList()
) {
    /**
     * Maps each state to its stateCode, keeping order; empty states give an empty list.
     */
    fun getCodesOfStates(): List<String> {
        return states.map {
            it.stateCode
        }
    }
}
