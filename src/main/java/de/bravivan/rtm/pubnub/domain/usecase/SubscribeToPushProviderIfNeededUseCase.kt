/*
 * Contract for a suspending action that takes no input and returns nothing.
 */
package de.bravivan.rtm.pubnub.domain.usecase

interface SubscribeToPushProviderIfNeededUseCase {
    suspend operator fun invoke()
}
