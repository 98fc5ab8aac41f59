package de.bravivan.matchrequest.contract.incoming.domain.usecase

/**
 * Makes the content hint of the incoming match request list show again.
 */
interface ResetIncomingMatchRequestContentHintUseCase {
    /**
     * Suspending with no result, so callers get nothing to check.
     */
    suspend operator fun invoke()
}
