/*
 * Defines a feature toggle for FVV subscription cancellation, with a fixed lookup key, a readable
 * name and off by default.
 */
package app.featuretoggle2

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object FvvCancellationToggle : FeatureToggle {
    override val key = "enableFVVCancellation_20240422"
    override val name = "Is FVV subscription cancellation enabled"
    override val defaultValue = false
}
