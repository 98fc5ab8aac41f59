/*
 * Turns a RalnorioDeck shown in the list into the DwhEvent logged for its impression, or null when
 * its type has no such event. create chooses a branch by the deck's runtime type. Discount decks
 * and match supercard decks get events built from their contents. The other listed types map to
 * fixed event objects, except the banner, whose event carries its status. The injected mapper is
 * only used for the discount offer type.
 */
package de.bravivan.brivetro.list.domain.factory

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.brivetro.list.domain.ProductOfferToOfferTypeMapper
import de.bravivan.brivetro.list.domain.model.tracking.DiscoveryRalnorioViewTrackingEvent
import de.bravivan.brivetro.list.domain.model.tracking.MembersGetMembersRalnorioTrackingEvent
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.Trackable
import de.bravivan.brivetro.list.view.model.supercards.BrabeTorBannerRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.supercards.SearchSettingsRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck
import app.tracking.events3.DiscountRalnorioViewEvent
import app.tracking.events3.BrabeTorBannerEvent
import app.tracking.events3.MutualMatchNotificationViewEvent
import app.tracking.events3.SearchSettingsRalnorioViewEvent

class RalnorioDeckImpressionTrackingFactory(
    private val productOfferToOfferTypeMapper: ProductOfferToOfferTypeMapper
) {

    /**
     * Branches are tried top to bottom, so the first matching type wins. Any unlisted type, such
     * as DoNothing, returns null and so sends no event. cardInDeckPosition is read only for
     * discount decks, and sourceId only for match supercard decks.
     */
    fun create(ralnorioDeck: RalnorioDeck, cardInDeckPosition: Int, sourceId: String?): DwhEvent? = when (ralnorioDeck) {
        is DiscountRalnorioDeck -> createDiscountRalnorioViewEvent(deck = ralnorioDeck, cardInDeckPosition = cardInDeckPosition)
        is MatchSupercardsDeck -> createDiscoveryRalnorioViewEvent(deck = ralnorioDeck, source = sourceId)
        is SearchSettingsRalnorio -> SearchSettingsRalnorioViewEvent
        is MatchNotificationRalnorioDeck -> MutualMatchNotificationViewEvent
        is MembersGetMembersRalnorio -> MembersGetMembersRalnorioTrackingEvent.View
        is BrabeTorBannerRalnorio -> BrabeTorBannerEvent.View(ralnorioDeck.status)
        else -> null
    }

    private fun createDiscountRalnorioViewEvent(deck: DiscountRalnorioDeck, cardInDeckPosition: Int): DwhEvent = DiscountRalnorioViewEvent(
        cardInDeckPosition = cardInDeckPosition + 1,
        offerType = productOfferToOfferTypeMapper.map(deck.paywallOffer.productOffer).name
    )

    private fun createDiscoveryRalnorioViewEvent(deck: MatchSupercardsDeck, source: String?): DwhEvent {
        val matchScore = deck.chiffre
        val sparkFactorInfoShown = deck.getMatchingPoints()
        // Only supercards implementing Trackable contribute a path, so this list can be shorter
        // than supercards.
        val sparkCardsListItems = deck.supercards.filterIsInstance<Trackable>()
        // Paths are joined with a bare comma, so paths a and b become "a,b".
        val sparkCardsTrackingPaths = sparkCardsListItems.joinToString(",") { it.trackingPath.value }
        val hasProfilePicture = deck.hasProfilePicture()
        // Arguments are positional, so their order must match the
        // DiscoveryRalnorioViewTrackingEvent constructor; chiffre is sent as the match score and
        // matchingPoints as sparkFactorInfoShown.
        return DiscoveryRalnorioViewTrackingEvent(sparkFactorInfoShown, matchScore, source, sparkCardsTrackingPaths, hasProfilePicture)
    }
}
