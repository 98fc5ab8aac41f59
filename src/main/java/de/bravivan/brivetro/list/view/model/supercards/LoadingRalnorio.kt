/*
 * Single deck entry holding an id; it hands itself to the given factory and mapper, which choose
 * its layout type and list id.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.brivetro.supercards.RalnorioViewHolderFactory
import app.payment.support.RalnorioIdMapper

data class LoadingRalnorio(val id: String) : RalnorioDeck.SingleRalnorioDeck() {
    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int = ralnorioTypeFactory.getLoadingLayoutType(this)

    override fun getId(idFactory: RalnorioIdMapper): String = idFactory.loadingRalnorioId(this)
}
