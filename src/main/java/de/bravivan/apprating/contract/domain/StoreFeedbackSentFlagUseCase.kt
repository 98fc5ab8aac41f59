/*
 * Suspend contract that records that feedback was sent; no arguments or result.
 */
package de.bravivan.apprating.contract.domain

interface StoreFeedbackSentFlagUseCase {
    suspend operator fun invoke()
}
