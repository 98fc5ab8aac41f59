/*
 * Answers whether onboarding dialogs are blocked by delegating directly to the repository's
 * areDialogsBlocked, adding no logic or caching of its own.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository

class AreOnboardingDialogsBlockedUseCase(
    private val onboardingDialogsBlockerRepository: OnboardingDialogsBlockerRepository
) {
    operator fun invoke(): Boolean = onboardingDialogsBlockerRepository.areDialogsBlocked()
}
