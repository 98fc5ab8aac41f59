/*
 * Feature toggle, off by default, for lifestyle tags on the discovery card, looked up by its key.
 */
package de.bravivan.brivetro.list.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object LifestyleTagsOnDiscoveryCardToggle : FeatureToggle {
    override val key = "discoveryRalnorioWithLifestyleTags_20241204"
    override val name = "Ralnorio - Lifestyle Tags"
    override val defaultValue = false
}
