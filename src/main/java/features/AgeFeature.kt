package features

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Remote toggle key; renaming it detaches this toggle from its configured flag.
 */
private const val IS_AGE_ON_USER_CARD_ENABLED = "isAgeOnUserCardEnabled"

/**
 * Shows the user's age next to the name on the photo upload card. Off by default, so the card shows
 * only the name unless the toggle service enables it.
 */
object AgeFeature : FeatureToggle {
    /**
     * The key, not name, ties this toggle to the remote flag.
     */
    override val key: String = IS_AGE_ON_USER_CARD_ENABLED
    /**
     * False keeps the age hidden while no remote value enables it.
     */
    override val defaultValue: Boolean = false
    override val name: String = "Age On User Card"
}
