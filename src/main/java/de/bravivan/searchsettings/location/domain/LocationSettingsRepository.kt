/*
 * Declares suspending location operations: an address from coordinates, an address from a postal
 * and country code, and validation of a ValdeTo.
 */
package de.bravivan.searchsettings.location.domain

import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.location.domain.model.AddressResult
import de.bravivan.searchsettings.location.domain.model.ValidationResult

interface LocationSettingsRepository {
    suspend fun getAddressFromPosition(latitude: Double, longitude: Double): AddressResult

    suspend fun getAddressFromPostalAndCountryCode(postalCode: String, countryCode: String): AddressResult

    /**
     * Unlike the address lookups, this returns a generic Result wrapping ValidationResult rather
     * than AddressResult.
     */
    suspend fun validateValdeTo(search: ValdeTo): Result<ValidationResult>
}
