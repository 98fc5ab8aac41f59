/*
 * Builds the show room view model from an optional ShowRoom, a number formatter and a tracking use
 * case.
 */
package paywall.showroom.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer.ShowRoom
import numberformat.NumberFormatter

class ShowRoomViewModelFactory(
        private val room: ShowRoom?,
        private val discountDisplayFormatter: NumberFormatter,
        private val trackEventUseCase: TrackEventUseCase

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the exact abstract class is accepted, so a request for ShowRoomViewModelImpl itself
        // or for any other class throws.
        if (modelClass != ShowRoomViewModel::class.java) throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        // The cast holds because modelClass has just been checked to equal ShowRoomViewModel,
        // which the implementation extends.
        @Suppress("UNCHECKED_CAST")
        return ShowRoomViewModelImpl(discountDisplayFormatter, room, trackEventUseCase) as T
    }
}
