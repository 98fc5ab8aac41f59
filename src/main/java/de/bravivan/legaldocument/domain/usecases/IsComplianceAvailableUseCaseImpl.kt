/*
 * Decides whether compliance applies by fetching the owner location and checking its country
 * against the app configuration's compliance countries, and treats a failed location lookup as not
 * applicable.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.legaldocument.domain.usecase.IsComplianceAvailableUseCase
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.core.models.AppConfiguration
import de.bravivan.core.models.Result

internal class IsComplianceAvailableUseCaseImpl(
    private val appConfiguration: AppConfiguration,
    private val getOwnerLocation: GetOwnerLocationUseCase,
) : IsComplianceAvailableUseCase {
    /**
     * A plain membership test with no case folding, unlike the US check, so a country of "DE"
     * passes only when the configured countries contain "DE" in that exact form.
     */
    private fun isOwnerLocationCountryInComplianceCountries(location: OwnerLocation): Boolean =
        location.country in appConfiguration.complianceCountries

    override suspend fun invoke(): Boolean {
        return when (val result = getOwnerLocation()) {
            is Result.Error -> {
                false
            }
            is Result.Success -> {
                val location = result.data
                isOwnerLocationCountryInComplianceCountries(location)
            }
        }
    }
}
