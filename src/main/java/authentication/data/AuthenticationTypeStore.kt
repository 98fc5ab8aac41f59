/*
 * Persists the last used authentication type as its enum name under one fixed preference key and
 * reads it back, falling back to NONE.
 */
package authentication.data

import app.preferences.PreferenceStore
import de.bravivan.authentication.common.domain.model.AuthenticationType

class AuthenticationTypeStore(
    private val localStorage: PreferenceStore,
) {
    private val lastAuthenticationMethodKey = "de.bravivan.messenger.app.LoginActivity#string_lastAuthenticationMethod"

    suspend fun getAuthenticationMethod(): AuthenticationType {
        // A missing value and a stored name that matches no AuthenticationType constant both yield
        // NONE, so a stale or unknown name does not throw.
        return localStorage.getString(lastAuthenticationMethodKey)?.let {
            try {
                AuthenticationType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                AuthenticationType.NONE
            }
        } ?: AuthenticationType.NONE
    }

    suspend fun storeAuthenticationMethod(authenticationType: AuthenticationType) {
        // Stores the enum name, which is exactly the form valueOf parses back.
        localStorage.setString(lastAuthenticationMethodKey, authenticationType.name)
    }
}
