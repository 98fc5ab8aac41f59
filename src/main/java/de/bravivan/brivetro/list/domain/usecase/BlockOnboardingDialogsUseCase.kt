/*
 * Wraps the repository's blockDialogs as an invokable use case; this class offers no way to undo
 * the block, which the repository's unblockDialogs does.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.OnboardingDialogsBlockerRepository

/**
 * Blocks onboarding dialogs from being shown.
 */
class BlockOnboardingDialogsUseCase(private val onboardingDialogsBlockerRepository: OnboardingDialogsBlockerRepository) {

    operator fun invoke() {
        onboardingDialogsBlockerRepository.blockDialogs()
    }
}
