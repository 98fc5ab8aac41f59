/*
 * Dagger module that supplies the paywall flow's navigation handler and its origin-tracking use
 * case, each built from injected collaborators.
 */
package paywall.funnel

import androidx.navigation.NavController
import dagger.Module
import dagger.Provides
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.paywall.funnel.domain.PaywallOriginToTrackingParameterSetMapper
import de.bravivan.paywall.funnel.domain.usecase.PaywallOriginTrackerUsecase
import de.bravivan.paywall.funnel.domain.usecase.PaywallOriginTrackerUsecaseImpl
import paywall.navigation.PaywallEventHandler
import paywall.navigation.PaywallNavigator

@Module
object CalsaLor {

    /**
     * No scope annotation is present, so each request creates a new PaywallNavigator around
     * whichever NavController the graph supplies.
     */
    @Provides
    fun provideNavigator(navController: NavController): PaywallEventHandler =
        PaywallNavigator(navController = navController)

    /**
     * The tracker depends only on the mapper and the generic event tracker, both passed straight
     * through.
     */
    @Provides
    fun providePaywallOriginTracker(
        paywallOriginToTrackingParameterSetMapper: PaywallOriginToTrackingParameterSetMapper,
        trackEventUseCase: TrackEventUseCase,
    ): PaywallOriginTrackerUsecase = PaywallOriginTrackerUsecaseImpl(
        paywallOriginToTrackingParameterSetMapper = paywallOriginToTrackingParameterSetMapper,
        trackEvent = trackEventUseCase,
    )

}
