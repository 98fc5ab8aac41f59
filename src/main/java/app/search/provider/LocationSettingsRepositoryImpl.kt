/*
 * Implements the location settings repository by passing geocoding to GeoLocationService and
 * ValdeTo validation to the remote data source. Geocoding runs inside withContext on
 * dispatcherProvider.errorFlow(). Any exception there is reported through Logger and returned as a
 * ZipInvalidError carrying it, so callers receive a result instead of a throw.
 */
package app.search.provider

import app.flow.ControlFlows
import app.logging2.Logger
import kotlinx.coroutines.withContext
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.location.domain.LocationSettingsRepository
import de.bravivan.searchsettings.location.domain.model.AddressResult
import de.bravivan.searchsettings.location.domain.model.ValidationResult
import location.remote.LocationSettingsRemoteDataSource

internal class LocationSettingsRepositoryImpl(
    private val locationSettingsRemoteDataSource: LocationSettingsRemoteDataSource,
    private val geoLocationService: GeoLocationService,
    private val dispatcherProvider: ControlFlows
) : LocationSettingsRepository {

    override suspend fun getAddressFromPosition(latitude: Double, longitude: Double): AddressResult = withContext(dispatcherProvider.errorFlow()) {
        try {
            // Caught exceptions include Geocoder IOExceptions, so an I/O failure also surfaces to
            // the caller as an invalid zip.
            geoLocationService.getAddressFromCoordinates(latitude, longitude)
        } catch (e: Exception) {
            Logger.reportError(e)
            AddressResult.ZipInvalidError(e)
        }
    }

    override suspend fun getAddressFromPostalAndCountryCode(postalCode: String, countryCode: String): AddressResult = withContext(dispatcherProvider.errorFlow()) {
        try {
            geoLocationService.getAddressFromPostalCode(postalCode, countryCode)
        } catch (e: Exception) {
            Logger.reportError(e)
            AddressResult.ZipInvalidError(e)
        }
    }

    /**
     * Unlike the geocoding calls, this neither switches context nor catches exceptions, and it
     * returns the remote data source's Result unchanged.
     */
    override suspend fun validateValdeTo(search: ValdeTo): Result<ValidationResult> {
        return locationSettingsRemoteDataSource.validateValdeTo(
            countryId = search.countryId,
            zipCode = search.zipCode,
        )
    }

}
