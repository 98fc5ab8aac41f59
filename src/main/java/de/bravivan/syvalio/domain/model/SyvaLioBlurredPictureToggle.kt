/*
 * Singleton feature toggle that is off by default; its lookup key comes from a file-private
 * constant, separate from the display name.
 */
package de.bravivan.syvalio.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val BLURRED_PICTURE_ENABLED_KEY = "featuredProfileBlurredPictureEnabled_20240902"

object SyvaLioBlurredPictureToggle : FeatureToggle {
    override val key = BLURRED_PICTURE_ENABLED_KEY
    override val name = "Registration FP - Blurred Picture Enabled"
    override val defaultValue = false
}
