package featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Toggle for the lifestyle suggestions on the profile; off unless the remote config turns it on.
 */
object LifestyleSuggestionProfile : FeatureToggle {
    /**
     * Changing this string detaches the toggle from the remotely configured flag.
     */
    override val key = "enableLifestyleSuggestionProfile"

    override val defaultValue = false

    override val name = "Is lifestyle suggestion on profile enabled"
}
