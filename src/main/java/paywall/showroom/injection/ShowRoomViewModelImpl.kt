/*
 * Turns an optional ShowRoom offer into a fixed UI state when the view model is constructed. It
 * forwards UI clicks as a single navigation event and sends the screen-view tracking event.
 */
package paywall.showroom.injection

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer.ShowRoom
import de.bravivan.paywall.showroom.domain.model.ShowRoomPage
import de.bravivan.paywall.showroom.domain.model.tracking.ShowRoomScreenViewTrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import numberformat.NumberFormatter
import showroom.event.Events
import showroom.event.ShowRoomUiEvent
import showroom.state.ShowRoomDiscountParams
import showroom.state.ShowRoomUiState

internal class ShowRoomViewModelImpl(
        private val discountDisplayFormatter: NumberFormatter,
        room: ShowRoom?,
        private val trackEvent: TrackEventUseCase
) : ShowRoomViewModel() {

    /**
     * allPages is a getter with no backing field, so it can be used here even though it is
     * declared below.
     */
    private val defaultState = ShowRoomUiState(
            discount = "",
            discountPostfix = "",
            pages = allPages,
            discountParams = ShowRoomDiscountParams.None
    )

    /**
     * The state is computed once in the constructor. It relies on defaultState already being set,
     * so defaultState must stay declared above this line.
     */
    override val uiState = MutableStateFlow(buildUiState(room))

    /**
     * If room, productOffer or premiumDiscountInfo is null, the whole chain falls through to
     * defaultState, which has an empty discount and no validity date.
     */
    private fun buildUiState(room: ShowRoom?) =
        room?.productOffer?.premiumDiscountInfo?.let {
            // If the discount has no end date it maps to None, otherwise to ValidThru carrying
            // that date.
            val discountUntil = when (val validThruDate = it.validThruDate) {
                null -> ShowRoomDiscountParams.None
                else -> ShowRoomDiscountParams.ValidThru(validThruDate)
            }
            val discount = discountDisplayFormatter.format(it.amount, it.unit)
            ShowRoomUiState(
                    discount = discount,
                    discountPostfix = "",
                    pages = allPages,
                    discountParams = discountUntil
            )
        } ?: defaultState

    private val allPages get() = listOf(
            ShowRoomPage.PAGE_ONE,
            ShowRoomPage.PAGE_TWO,
            ShowRoomPage.PAGE_THREE,
            ShowRoomPage.PAGE_FOUR,
            ShowRoomPage.PAGE_FIVE
    )

    override fun onEvent(uiEvent: ShowRoomUiEvent) {
        when (uiEvent) {
            // All three UI events produce the same ButtonClicked event.
            ShowRoomUiEvent.OnButtonClick, ShowRoomUiEvent.OnCloseClicked, ShowRoomUiEvent.Placeholder -> events.setValue(Events.ButtonClicked)
        }
    }

    override fun trackScreenView() {
        trackEvent(ShowRoomScreenViewTrackingEvent)
    }
}
