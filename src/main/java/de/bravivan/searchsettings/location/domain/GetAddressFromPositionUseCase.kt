/*
 * Turns a latitude and longitude pair into an AddressResult by forwarding both values unchanged to
 * LocationSettingsRepository.getAddressFromPosition.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.searchsettings.location.domain.model.AddressResult

class GetAddressFromPositionUseCase(private val locationSettingsRepository: LocationSettingsRepository) {
    suspend operator fun invoke(latitude: Double, longitude: Double): AddressResult {
        return locationSettingsRepository.getAddressFromPosition(latitude, longitude)
    }
}
