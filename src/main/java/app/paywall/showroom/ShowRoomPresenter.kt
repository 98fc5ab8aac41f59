/*
 * Abstract presenter that its Factory creates for a nullable show-room offer and that is then
 * bound to a ShowRoomFragment.
 */
package app.paywall.showroom

import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.paywall.showroom.view.ShowRoomFragment

abstract class ShowRoomPresenter {
    interface Factory {
        fun create(room: PaywallOffer.ShowRoom?): ShowRoomPresenter
    }

    abstract fun bind(view: ShowRoomFragment)
}
