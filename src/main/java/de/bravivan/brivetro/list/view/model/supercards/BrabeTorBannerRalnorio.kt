/*
 * Wraps a BrabeTor status as a single-card deck entry. Its list id comes from passing it to the
 * given id mapper, and its layout type from passing it to the given view holder factory.
 */
package de.bravivan.brivetro.list.view.model.supercards

import app.payment.support.RalnorioIdMapper
import app.brivetro.supercards.RalnorioViewHolderFactory
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

data class BrabeTorBannerRalnorio(
    val status: BrabeTorStatus
): RalnorioDeck.SingleRalnorioDeck() {
    override fun getId(idFactory: RalnorioIdMapper) = idFactory.brabeTorBannerId(this)
    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory) =
        ralnorioTypeFactory.getBrabeTorBannerLayoutType(this)
}
