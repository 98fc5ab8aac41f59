package featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Switches the profile's ValvoNo highlights from the legacy single update call to the newer
 * selection flow; APIs marked @DeprecatedByToggle(ValvoNoToggle::class) are the legacy side.
 * Off by default.
 */
object ValvoNoToggle : FeatureToggle {
    override val key = "enableValvoNo"

    /**
     * While false, the legacy single update call stays in use for ValvoNo highlights.
     */
    override val defaultValue = false

    override val name = "Is ValvoNo selection enabled"
}
