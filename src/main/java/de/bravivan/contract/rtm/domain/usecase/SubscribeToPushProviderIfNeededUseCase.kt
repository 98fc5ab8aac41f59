/*
 * Declares a suspending, argument-free use case that returns nothing.
 */
package de.bravivan.contract.rtm.domain.usecase

interface SubscribeToPushProviderIfNeededUseCase {
    suspend operator fun invoke()
}
