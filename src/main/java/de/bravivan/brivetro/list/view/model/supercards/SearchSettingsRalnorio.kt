/*
 * Singleton entry with no fields; its list id and layout type are whatever the given mapper and
 * factory return for this object.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.brivetro.supercards.RalnorioViewHolderFactory
import app.payment.support.RalnorioIdMapper

internal object SearchSettingsRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: RalnorioIdMapper): String = idFactory.searchSettingsId(this)

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int = ralnorioTypeFactory.getSearchSettingsLayoutType(this)
}
