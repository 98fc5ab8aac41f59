package de.bravivan.matchrequest.contract.incoming.domain.usecase

/**
 * Raises the count of new incoming match requests by one, e.g. when a match request push
 * arrives. Fire-and-forget: it returns nothing.
 */
interface IncreaseNewMatchRequestsCountUseCase {
    /**
     * Suspending and returns Unit, so there is no failure result to check.
     */
    suspend operator fun invoke()
}
