/*
 * Singleton deck entry with no state that passes itself to the given mapper and factory to get its
 * list id and layout type.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.brivetro.supercards.RalnorioViewHolderFactory
import app.payment.support.RalnorioIdMapper

internal object MembersGetMembersRalnorio : RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: RalnorioIdMapper): String = idFactory.membersGetMembersId(this)

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int = ralnorioTypeFactory.getMembersGetMembersLayoutType(this)
}
