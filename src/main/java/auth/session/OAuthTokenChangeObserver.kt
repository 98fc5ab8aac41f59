/*
 * Reacts to OAuth token changes: when both an old and a new token exist and their premium flags
 * differ, it launches the onboarding intent through the application context.
 */
package auth.session

import android.content.Context
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import app.launch.MainIntentFactory as MainActivityIntentFactory

class OAuthTokenChangeObserver(
    private val applicationContext: Context,
    private val mainActivityIntentFactory: MainActivityIntentFactory,
) : OAuthTokenObserver {

    private fun hasPremiumStatusChanged(data: OAuthTokenDTO): Boolean {
        val old = data.oldToken
        val new = data.newToken
        // If either token is null this is false, so only a premium change between two present
        // tokens leads to a restart.
        return old != null && new != null && old.isPremium != new.isPremium
    }

    private fun restartApp() {
        applicationContext.startActivity(mainActivityIntentFactory.createOnboardingIntent(applicationContext))
    }

    override suspend fun onTokenChanged(data: OAuthTokenDTO?) {
        data?.let {
            if (hasPremiumStatusChanged(data)) {
                restartApp()
            }
        }
    }
}
