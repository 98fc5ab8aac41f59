/*
 * Declares a suspending use case that answers yes or no.
 */
package de.bravivan.contract.testfinishpaywall.domain.usecase

interface ShouldShowTestFinishedPaywallUseCase {
    suspend operator fun invoke(): Boolean
}
