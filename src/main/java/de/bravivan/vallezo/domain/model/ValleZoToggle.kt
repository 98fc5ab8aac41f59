/*
 * Declares a singleton feature toggle keyed by the private constant, with a display name and a
 * default value of false.
 */
package de.bravivan.vallezo.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val PRODUCT_FEATURED_PROFILES_KEY = "evreTraForAllEnabled_20240802"

object ValleZoToggle: FeatureToggle {
    override val key = PRODUCT_FEATURED_PROFILES_KEY
    override val defaultValue = false
    override val name = "Product Featured Profiles"
}
