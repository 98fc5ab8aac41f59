/*
 * Abstract deck view model that exposes the deck's UI state and a title resource id, plus the flat
 * parameter set a deck is built from.
 */
package app.matches.viewmodel

import androidx.lifecycle.ViewModel

import de.bravivan.brivetro.list.view.model.DiscountRalnorioUiState
import de.bravivan.payment.contract.domain.model.OfferType

import java.util.Date

import kotlinx.coroutines.flow.StateFlow

abstract class DiscountRalnorioDeckViewModel : ViewModel() {
    abstract val uiState: StateFlow<DiscountRalnorioUiState>
    abstract val titleRes: Int

    /**
     * A null validThruDate leads to a deck without countdown. The offerType default of _UNKNOWN_
     * is handled by the implementation like any non-DIRECT offer.
     */
    data class DiscountRalnorioDeckViewParams(
        val additionalText: String,
        val amount: Float,
        val discountTitle: String = "",
        val offerType: OfferType = OfferType._UNKNOWN_,
        val prefix: String = "",
        val subLabel: String = "",
        val suffix: String = "",
        val text: String = "",
        val unit: String,
        val validThruDate: Date?,
    )
}
