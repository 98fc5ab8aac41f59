/*
 * Declares a suspending check that answers with a Boolean for a FeatureToggle paired with a
 * country string.
 */
package de.bravivan.contract.featuretoggle.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

interface IsFeatureByCountryEnabledUseCase {
    suspend operator fun invoke(toggle: FeatureToggle, country: String): Boolean
}
