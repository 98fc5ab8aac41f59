/*
 * Holds the show room screen's discount text, its postfix, pages and discount parameters.
 */
package showroom.state

import de.bravivan.paywall.showroom.domain.model.ShowRoomPage

data class ShowRoomUiState(
    val discount: String,
    val discountPostfix: String,
    val pages: List<ShowRoomPage>,
    val discountParams: ShowRoomDiscountParams,
)
