/*
 * Declares one feature toggle with a display name and lookup key, off by default and marked stable
 * for the session.
 */
package de.bravivan.feturetoggles.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object LikesListPremiumToggle : FeatureToggle {
    override val name = "Likes List as Premium Feature"
    override val key = "likeListAsPremiumFeature_20230515"
    override val defaultValue = false
    override val stableForSession: Boolean = true
}
