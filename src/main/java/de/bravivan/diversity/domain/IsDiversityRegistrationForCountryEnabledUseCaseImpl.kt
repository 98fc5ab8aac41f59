/*
 * Answers whether diversity in registration is enabled for a country by passing
 * DiversityRegistrationToggle and that country to the shared country-based feature check.
 */
package de.bravivan.diversity.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsDiversityRegistrationForCountryEnabledUseCase
import de.bravivan.diversity.domain.model.DiversityRegistrationToggle

class IsDiversityRegistrationForCountryEnabledUseCaseImpl(
    private val isFeatureByCountryEnabledUseCase: IsFeatureByCountryEnabledUseCase
) : IsDiversityRegistrationForCountryEnabledUseCase {
    override suspend fun invoke(country: String): Boolean {
        // The answer comes straight from that check, with no local default or extra condition.
        return isFeatureByCountryEnabledUseCase(
            DiversityRegistrationToggle,
            country
        )
    }
}
