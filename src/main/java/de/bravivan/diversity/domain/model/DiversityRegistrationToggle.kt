/*
 * Defines the country-based feature toggle for diversity in registration, off by default and not
 * requiring a logged-in user.
 */
package de.bravivan.diversity.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val IS_DIVERSITY_FOR_REGISTRATION_ENABLED = "enableDiversityInRegistration_20230615"

object DiversityRegistrationToggle : FeatureToggle {
    override val defaultValue = false
    override val key = IS_DIVERSITY_FOR_REGISTRATION_ENABLED
    override val name = "Diversity for registration"
    override val isCountryBased = true
    override val requiresUserLogin = false
}
