/*
 * Delegates to the repository to lift the onboarding dialogs block and returns whatever
 * unblockDialogs returns.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository

class UnblockOnboardingDialogsUseCase(
    private val onboardingDialogsBlockerRepository: OnboardingDialogsBlockerRepository,
) {
    operator fun invoke() =
        onboardingDialogsBlockerRepository.unblockDialogs()
}
