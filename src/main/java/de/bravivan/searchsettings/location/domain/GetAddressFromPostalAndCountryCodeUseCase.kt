/*
 * Resolves a postal code plus country code into an AddressResult by passing both strings unchanged
 * to the repository, without checking them first.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.searchsettings.location.domain.model.AddressResult

class GetAddressFromPostalAndCountryCodeUseCase(private val locationSettingsRepository: LocationSettingsRepository) {
    suspend operator fun invoke(postalCode: String, countryCode: String): AddressResult {
        return locationSettingsRepository.getAddressFromPostalAndCountryCode(postalCode, countryCode)
    }
}
