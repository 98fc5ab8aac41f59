/*
 * Defines the country-based feature toggle for gender info on person data, off by default and not
 * requiring user login, with the same settings as DiversityRegistrationToggle.
 */
package de.bravivan.diversity.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val IS_GENDER_INFO_ON_PERSON_DATA_ENABLED = "isGenderInfoOnPersonDataEnabled_20230619"

object GenderInfoOnPersonDataEnabledToggle : FeatureToggle {
    override val defaultValue: Boolean = false
    override val key: String = IS_GENDER_INFO_ON_PERSON_DATA_ENABLED
    override val name: String = "Gender Info On Person Data"
    override val isCountryBased: Boolean = true
    override val requiresUserLogin: Boolean = false
}
