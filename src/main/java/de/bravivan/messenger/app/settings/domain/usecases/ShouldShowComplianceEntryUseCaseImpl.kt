/*
 * Decides whether the compliance entry is visible by loading the owner's location through a
 * suspending repository call. It then checks whether that location's country is in the configured
 * compliance countries. An error result, or a success carrying no location, yields false.
 */
package de.bravivan.messenger.app.settings.domain.usecases

import de.bravivan.core.models.AppConfiguration
import de.bravivan.core.models.Result
import de.bravivan.contract.legaldocument.domain.model.OwnerLocation
import de.bravivan.legaldocument.domain.repository.OwnerLocationRepository

class ShouldShowComplianceEntryUseCaseImpl(
    private val appConfiguration: AppConfiguration,
    private val ownerLocationRepository: OwnerLocationRepository
) : ShouldShowComplianceEntryUseCase {
    private fun isOwnerLocationCountryInComplianceCountries(ownerLocation: OwnerLocation): Boolean {
        val currentCountry = ownerLocation.country
        return appConfiguration.complianceCountries.contains(currentCountry)
    }

    /**
     * Example: Success with null data skips the country check and falls back to false through the
     * elvis operator.
     */
    override suspend operator fun invoke(): Boolean = when (val ownerLocation = ownerLocationRepository.getOwnerLocation()) {
        is Result.Error -> false
        is Result.Success -> ownerLocation.data?.let { isOwnerLocationCountryInComplianceCountries(it) } ?: false
    }
}
