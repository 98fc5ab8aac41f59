/*
 * Dagger module that builds a show-room view-model factory from the graph's nullable show-room
 * offer, number formatter and event-tracking use case.
 */
package app.paywall.showroom

import dagger.Module
import dagger.Provides
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.PaywallOffer
import numberformat.NumberFormatter
import paywall.showroom.injection.ShowRoomViewModelFactory

@Module
class ShowRoomModule {

    /**
     * The return type is inferred as ShowRoomViewModelFactory, and a null room is passed on
     * unchanged.
     */
    @Provides
    fun provideShowRoomPresenter(
        room: PaywallOffer.ShowRoom?,
        discountDisplayFormatter: NumberFormatter,
        trackEventUseCase: TrackEventUseCase
    ) = ShowRoomViewModelFactory(room, discountDisplayFormatter, trackEventUseCase)
}
