/*
 * Supplies the provider's current app instance id as a name, falling back to an empty string on
 * null.
 */
package app.profile.factory2

import app.analytics.api.AuthTokenProvider
import strings.NameProvider

class AppInstanceIdSourceImpl(private val appInstanceIdProvider: AuthTokenProvider) : NameProvider{

    override fun name(): String {
        return appInstanceIdProvider.getToken().orEmpty()
    }
}
