/*
 * Contract that lists the country options available for a given SearchOption.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.searchsettings.core.domain.model.ValdeToCountryOption
import de.bravivan.searchsettings.core.domain.model.SearchOption

interface GetValdeToCountriesUseCase {
    operator fun invoke(searchOption: SearchOption): List<ValdeToCountryOption>
}
