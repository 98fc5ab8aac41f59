/*
 * Lets callers register a set of token observers with a repository.
 */
package de.bravivan.auth.domain.repository

import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

interface ObservableOAuthTokenRepository {
    fun addObservers(observers: Set<OAuthTokenObserver>)
}
