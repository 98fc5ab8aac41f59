/*
 * Single ralnorio deck entry holding a paywall offer; its layout type and id are both obtained by
 * passing this deck to the given factory.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.payment.contract.domain.model.PaywallOffer
import app.payment.support.RalnorioIdMapper
import app.brivetro.supercards.RalnorioViewHolderFactory

/**
 * Because paywallOffer is a var in the primary constructor, reassigning it changes this deck's
 * equals and hashCode.
 */
data class DiscountRalnorioDeck(
    val id: String,
    var paywallOffer: PaywallOffer,
) : RalnorioDeck.SingleRalnorioDeck() {
    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int = ralnorioTypeFactory.getDiscountLayoutType(this)

    override fun getId(idFactory: RalnorioIdMapper): String = idFactory.discountRalnorioDeckId(this)
}
