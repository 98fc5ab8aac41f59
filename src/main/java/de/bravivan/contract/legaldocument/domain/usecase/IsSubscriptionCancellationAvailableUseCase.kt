package de.bravivan.contract.legaldocument.domain.usecase

/**
 * Tells whether the subscription cancellation entry is offered; callers without a country pass
 * nothing and get the answer for true.
 */
interface IsSubscriptionCancellationAvailableUseCase {
    /**
     * Callers that omit the argument get the same answer as for true.
     */
    suspend operator fun invoke(shouldCancel: Boolean = true): Boolean
}
