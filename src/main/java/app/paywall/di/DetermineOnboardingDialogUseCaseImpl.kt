package app.paywall.di

import de.bravivan.contract.testfinishpaywall.domain.usecase.ShouldShowTestFinishedPaywallUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.syvalio.onboarding.view.model.OnboardingNavigationEvent
import discountdialog.flow.DiscountDialogHandler
import app.flow.ControlFlows
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import di.defaults.OnboardingNavigationEventMapper
import app.discount.DiscountDialogDisplayStrategy
import app.discount.DisplayStrategy
import app.discount.NoOpDisplayStrategy

/**
 * This UseCase is responsible of checking which type of paywall or dialog to show
 * in a context where the user is going to the main screen after onboarding.
 *
 * If the test finished paywall should be shown, no discount dialog is used;
 * otherwise the discount dialog strategy decides.
 *
 * As part of this analysis, the method also triggers the fetching of the offer to be displayed in the paywall.
 */
internal class DetermineOnboardingDialogUseCaseImpl(
    private val discountDialogService: DiscountDialogHandler,
    private val dialogDisplayStrategyResultToOnboardingNavigationEventMapper: OnboardingNavigationEventMapper,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val dispatcherProvider: ControlFlows,
    private val shouldShowTestFinishedPaywall: ShouldShowTestFinishedPaywallUseCase
) : DetermineOnboardingDialogUseCase {

    /**
     * The test finished paywall takes precedence, so the no-op strategy suppresses the discount
     * dialog whenever it should be shown.
     */
    private suspend fun determineDialog(): DisplayStrategy = when {
        shouldShowTestFinishedPaywall() -> NoOpDisplayStrategy()
        else -> DiscountDialogDisplayStrategy(discountDialogService)
    }

    /**
     * Runs on the errorFlow context; the offer fetch is a child of this scope, so a failure there
     * cancels the whole call.
     */
    override suspend operator fun invoke(): OnboardingNavigationEvent =
        withContext(dispatcherProvider.errorFlow) {
            // Fetch the paywall offer concurrently while the dialog is determined
            val paywallOfferDeferred = async { getPaywallOfferUseCase() }

            // Runs while the offer request is in flight, so both waits overlap instead of adding
            // up.
            val display = determineDialog()

            // Suspends until the offer is loaded; the strategy always receives an offer
            // destination, even when it shows nothing.
            val destination = display.apply(
                DisplayStrategy.PaywallOfferDestination(
                    paywallOfferDeferred.await()
                )
            )

            // Every strategy result is turned into a navigation event, so this call never returns
            // without a destination.
            dialogDisplayStrategyResultToOnboardingNavigationEventMapper.mapNavigationEvent(destination)
        }
}
