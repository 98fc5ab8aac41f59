/*
 * Contract that loads the subscription status and returns nothing to the caller.
 */
package de.bravivan.payment.contract.domain.usecase

interface LoadPaywallSubscriptionStatusUseCase {
    suspend operator fun invoke(): Unit
}
