/*
 * Declares a suspending, invokable use case that yields an onboarding navigation event.
 */
package app.paywall.di

import de.bravivan.syvalio.onboarding.view.model.OnboardingNavigationEvent

interface DetermineOnboardingDialogUseCase {
    suspend operator fun invoke(): OnboardingNavigationEvent
}
