/*
 * Contract for one invocable action that takes no arguments and returns nothing.
 */
package de.bravivan.rtm.pubnub.domain.usecase

interface SubscribeToPubNubIfNeededUseCase {
    operator fun invoke()
}
