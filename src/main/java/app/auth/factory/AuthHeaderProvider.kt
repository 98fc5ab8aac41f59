/*
 * Fetches the current access token and turns it into a bearer Authorization value through
 * BearerAuthHeaderBuilder.
 */
package app.auth.factory

import de.bravivan.contract.auth.domain.usecase.GetAccessTokenUseCase

/**
 * Provides the bearer authentication header.
 */
class AuthHeaderProvider(
    private val bearerAuthHeaderBuilder: BearerAuthHeaderBuilder,
    private val getAccessTokenUseCase: GetAccessTokenUseCase,
) {

    suspend fun get(): String {
        val accessToken = getAccessTokenUseCase()
        // A null token gives the bare value "Bearer " with nothing after the space.
        return bearerAuthHeaderBuilder.build(accessToken.orEmpty())
    }

}
