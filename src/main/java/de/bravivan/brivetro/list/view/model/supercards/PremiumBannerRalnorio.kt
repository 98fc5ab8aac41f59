/*
 * Stateless singleton deck entry; getId and type are each a single call that passes this object to
 * the given mapper or factory.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.brivetro.supercards.RalnorioViewHolderFactory
import app.payment.support.RalnorioIdMapper

internal object PremiumBannerRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: RalnorioIdMapper): String = idFactory.premiumBannerId(this)

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int = ralnorioTypeFactory.getPremiumBannerLayoutType(this)
}
