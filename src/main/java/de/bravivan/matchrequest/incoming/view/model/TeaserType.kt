/*
 * Teaser kinds: unlock, which defaults to no purchase required, or premium.
 */
package de.bravivan.matchrequest.incoming.view.model

sealed class TeaserType {
    data class UNLOCK(val purchaseRequired: Boolean = false) : TeaserType()
    data object PREMIUM : TeaserType()
}
