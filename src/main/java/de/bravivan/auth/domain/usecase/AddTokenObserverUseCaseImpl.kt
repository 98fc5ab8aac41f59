/*
 * Passes a set of token observers to the observable repository unchanged, so the repository
 * decides how empty or repeated registrations are handled.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.auth.domain.repository.ObservableOAuthTokenRepository
import de.bravivan.contract.auth.domain.usecase.AddTokenObserverUseCase
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

class AddTokenObserverUseCaseImpl(
    private val repository: ObservableOAuthTokenRepository
) : AddTokenObserverUseCase {
    override fun invoke(observers: Set<OAuthTokenObserver>) {
        repository.addObservers(observers)
    }
}
