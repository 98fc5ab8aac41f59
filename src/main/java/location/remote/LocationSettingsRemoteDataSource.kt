/*
 * Asks the location settings API to validate a country and zip code pair. A successful response is
 * passed through the validation mapper into a core Result.
 */
package location.remote

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.searchsettings.location.data.remote.api.LocationSettingsApi
import de.bravivan.searchsettings.location.domain.model.ValidationResult
import validation.mapper.ValidationResultMapper

class LocationSettingsRemoteDataSource(
    private val locationSettingsApi: LocationSettingsApi,
    private val validationResultResponseToValidationResultMapper: ValidationResultMapper
) {
    suspend fun validateValdeTo(countryId: String, zipCode: String): Result<ValidationResult> {
        // Every non-success ApiResult, whatever its kind, becomes an empty Result.Error, so
        // failure details do not reach callers.
        return when (val result = locationSettingsApi.validateValdeTo(countryId, zipCode)) {
            is ApiResult.Success -> Result.Success(validationResultResponseToValidationResultMapper.map(result.entity))
            else -> Result.Error()
        }
    }
}
