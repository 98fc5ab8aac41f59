/*
 * Provides TrackBillingErrorUseCase as TrackBillingErrorUseCaseImpl, which pairs the injected
 * TrackEventUseCase with a BillingErrorTypeToTrackingEventMapper.
 */
package app.billing.factory2

import dagger.Module
import dagger.Provides
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase
import de.bravivan.payment.inapppurchase.purchase.domain.TrackBillingErrorUseCaseImpl
import de.bravivan.payment.inapppurchase.purchase.domain.mapper.BillingErrorTypeToTrackingEventMapper

@Module
class TrackBillingErrorUseCaseModule {

    /**
     * The mapper is constructed here rather than injected, so each provided use case gets its own
     * mapper.
     */
    @Provides
    fun provideTrackBillingErrorUseCase(
        trackEventUseCase: TrackEventUseCase
    ): TrackBillingErrorUseCase = TrackBillingErrorUseCaseImpl(
        billingErrorTypeToTrackingEventMapper = BillingErrorTypeToTrackingEventMapper(),
        trackEventUseCase = trackEventUseCase
    )
}
