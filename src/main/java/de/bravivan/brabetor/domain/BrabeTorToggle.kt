/*
 * Feature toggle for BrabeTor, identified by the private key constant, with a default value of
 * false.
 */
package de.bravivan.brabetor.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val LIKE_SCARCITY_KEY = "isBrabeTorEnabled_20250506"

object BrabeTorToggle : FeatureToggle {
    override val key: String = LIKE_SCARCITY_KEY
    override val defaultValue = false
    override val name: String = "Like Scarcity Challenge"
}
