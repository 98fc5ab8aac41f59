/*
 * Supplies the fixed Adjust data-residency value "data_residency_eu", with no configuration
 * lookup.
 */
package de.bravivan.messenger.tracking.adjust.domain

import adjust.AdjustDataResidencyProvider

class AdjustElitepartnerDataResidencyProvider : AdjustDataResidencyProvider {
    override fun get(): String = "data_residency_eu"
}
