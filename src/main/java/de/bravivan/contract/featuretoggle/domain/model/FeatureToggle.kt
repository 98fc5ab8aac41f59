/*
 * Extends Toggle with two flags whose defaults each implementer may override.
 */
package de.bravivan.contract.featuretoggle.domain.model

interface FeatureToggle : Toggle {
    val requiresUserLogin: Boolean
        get() = true
    val isCountryBased: Boolean get() = false
}
