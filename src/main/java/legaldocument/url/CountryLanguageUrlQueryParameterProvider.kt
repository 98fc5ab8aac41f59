/*
 * Provides country and language query parameters for legal document URLs. It starts from a
 * location built from device settings. If the user is authenticated, the stored owner location
 * replaces it; otherwise the temporary owner location does. A source that yields nothing leaves
 * the device-settings location in place.
 */
package legaldocument.url

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase
import de.bravivan.core.models.Result
import de.bravivan.legaldocument.domain.OwnerLocationByDeviceSettingsProvider

internal class CountryLanguageUrlQueryParameterProvider(
    private val getOwnerLocationUseCase: GetOwnerLocationUseCase,
    private val getTemporaryOwnerLocation: GetTemporaryOwnerLocationUseCase,
    private val isUserAuthenticated: IsUserAuthenticatedUseCase,
    private val ownerLocationByDeviceSettingsProvider: OwnerLocationByDeviceSettingsProvider
) : UrlQueryParameterProvider {

    /**
     * Maps an error to null so getParameters keeps its fallback instead of failing.
     */
    private suspend fun getOwnerLocation() = when (val result = getOwnerLocationUseCase()) {
        is Result.Error -> null
        is Result.Success -> result.data
    }

    /**
     * These names must match the keys returned by getParameters, since UrlFilterImpl searches URLs
     * for them.
     */
    override fun getParameterNames(): List<String> {
        return listOf("country", "language")
    }

    override suspend fun getParameters(): Map<String, String> {
        // Device settings serve as fallback when no stored location is available
        var ownerLocation: OwnerLocation = ownerLocationByDeviceSettingsProvider.createOwnerLocationBasedOnSettings()
        if (isUserAuthenticated()) {
            getOwnerLocation()?.let { ownerLocation = it }
        } else {
            getTemporaryOwnerLocation()?.let { ownerLocation = it }
        }

        return mapOf(
            "country" to ownerLocation.country,
            "language" to ownerLocation.language
        )
    }
}
