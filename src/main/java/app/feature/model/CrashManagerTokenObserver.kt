/*
 * When an OAuth token change carries a non-null newToken, sets the crash logger's user identifier
 * to that token's chiffre; otherwise nothing happens.
 */
package app.feature.model

import crash.reporting.Logger
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver

class CrashManagerTokenObserver(
    private val crashManager: Logger,
) : OAuthTokenObserver {
    override suspend fun onTokenChanged(token: OAuthTokenDTO?) {
        token?.newToken?.let {
            crashManager.setUserIdentifier(it.chiffre)
        }
    }
}
