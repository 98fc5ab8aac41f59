package de.bravivan.messenger.user.state.domain.usecase

import reset.Resettable

/**
 * Clears everything kept about the logged-in user (caches, stores), e.g. before logout or when
 * the server is down for the user's data.
 */
class InvalidateUserStateUseCase(private val userStateResettableSet: Set<@JvmSuppressWildcards Resettable>) {
    operator fun invoke() {
        userStateResettableSet.forEach { it.reset() }
    }
}
