/*
 * Declares a suspending use case, called like a function, whose sealed Result has exactly three
 * singleton outcomes for callers to match on.
 */
package de.bravivan.contract.messaging.screen.domain

interface GetConversationOnboardingUseCase {
    sealed class Result {
        object NotNeeded : Result()
        object IncompleteProfileOnboarding : Result()
        object NoPictureOnboardingLegacy : Result()
    }

    suspend operator fun invoke(): Result
}
