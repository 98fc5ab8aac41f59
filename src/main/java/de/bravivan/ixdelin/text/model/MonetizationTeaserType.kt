/*
 * Lists the three teaser kinds, with NO_TEASER as an explicit option.
 */
package de.bravivan.ixdelin.text.model

enum class MonetizationTeaserType {
    UNLOCK_TEASER,
    PREMIUM_TEASER,
    NO_TEASER;
}
