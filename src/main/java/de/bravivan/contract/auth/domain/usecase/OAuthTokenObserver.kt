/*
 * Suspending callback that receives the changed token as a DTO, which may be null.
 */
package de.bravivan.contract.auth.domain.usecase

import de.bravivan.contract.auth.domain.model.OAuthTokenDTO

interface OAuthTokenObserver {
    suspend fun onTokenChanged(tokenDTO: OAuthTokenDTO?)
}
