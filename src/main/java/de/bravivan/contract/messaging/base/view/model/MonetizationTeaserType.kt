package de.bravivan.contract.messaging.base.view.model

/**
 * Picks which teaser, if any, to show.
 */
enum class MonetizationTeaserType {
    /** Show Unlock Teaser */
    UNLOCK_TEASER,

    /** Show Premium Teaser */
    PREMIUM_TEASER,

    /** Show no teaser */
    NO_TEASER
}
