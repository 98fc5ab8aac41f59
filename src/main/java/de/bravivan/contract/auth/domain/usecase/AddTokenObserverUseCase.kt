/*
 * Contract for registering a whole set of token observers at once.
 */
package de.bravivan.contract.auth.domain.usecase

interface AddTokenObserverUseCase {
    operator fun invoke(observers: Set<OAuthTokenObserver>)
}
