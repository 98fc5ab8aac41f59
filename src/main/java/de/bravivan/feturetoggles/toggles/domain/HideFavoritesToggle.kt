/*
 * Declares a single feature toggle that is off by default, keyed by a file-private constant.
 */
package de.bravivan.feturetoggles.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val HIDE_FAVORITES_KEY = "isHideFavouriteEnabled_20250409"

object HideFavoritesToggle : FeatureToggle {
    override val defaultValue = false
    override val name = "Hide Favorites"
    override val key = HIDE_FAVORITES_KEY
}
