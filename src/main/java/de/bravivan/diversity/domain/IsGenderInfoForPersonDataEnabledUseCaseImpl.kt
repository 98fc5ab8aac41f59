/*
 * Answers whether gender info on person data is enabled for a country by passing
 * GenderInfoOnPersonDataEnabledToggle and that country to the shared country-based feature check.
 */
package de.bravivan.diversity.domain

import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.diversity.contract.domain.IsGenderInfoForPersonDataEnabledUseCase
import de.bravivan.diversity.domain.model.GenderInfoOnPersonDataEnabledToggle

class IsGenderInfoForPersonDataEnabledUseCaseImpl(
    private val isFeatureByCountryEnabledUseCase: IsFeatureByCountryEnabledUseCase
) : IsGenderInfoForPersonDataEnabledUseCase {
    override suspend fun invoke(country: String): Boolean {
        // Nothing is cached here, so each invocation asks the check again.
        return isFeatureByCountryEnabledUseCase(
            GenderInfoOnPersonDataEnabledToggle,
            country
        )
    }
}
