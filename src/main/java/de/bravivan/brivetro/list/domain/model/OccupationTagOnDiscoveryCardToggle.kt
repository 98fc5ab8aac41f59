/*
 * Feature toggle, off by default, for the occupation tag on the discovery card, looked up by its
 * key.
 */
package de.bravivan.brivetro.list.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object OccupationTagOnDiscoveryCardToggle : FeatureToggle {
    override val key = "discoveryRalnorioWithOccupation_20241204"
    override val name = "Ralnorio - Occupation Tag"
    override val defaultValue = false
}
