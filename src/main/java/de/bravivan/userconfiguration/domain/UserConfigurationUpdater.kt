/*
 * Listens for OAuth token changes and triggers a user configuration update whenever a new token
 * appears.
 */
package de.bravivan.userconfiguration.domain

import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.userconfiguration.domain.usecase.UpdateUserConfigurationUseCase

class UserConfigurationUpdater(
    private val updateUserConfigurationUseCase: UpdateUserConfigurationUseCase
) : OAuthTokenObserver {

    override suspend fun onTokenChanged(dto: OAuthTokenDTO?) {
        // A null DTO, or a DTO whose newToken is null, causes no update call.
        dto?.let { tokenDto ->
            if (tokenDto.newToken != null) {
                updateUserConfigurationUseCase()
            }
        }
    }
}
