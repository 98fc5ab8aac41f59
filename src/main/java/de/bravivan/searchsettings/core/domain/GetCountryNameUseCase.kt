/*
 * Looks up a country's display name by id through the search options repository.
 */
package de.bravivan.searchsettings.core.domain

class GetCountryNameUseCase(private val searchSettingsRepository: SearchOptionsRepository) {

    operator fun invoke(countryId: String): String {
        return searchSettingsRepository.getCountryName(countryId)
    }
}
