/*
 * Supplies the Firebase Analytics app instance ID as a token, caching it in memory once a
 * non-blank value is fetched.
 */
package app.analytics.impl

import app.analytics.api.AuthTokenProvider
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

class FirebaseAnalyticsAppInstanceIdProvider(
    private val firebaseAnalytics: FirebaseAnalytics,
) : AuthTokenProvider {
    private var appInstanceId: String = ""

    override fun getToken(): String = appInstanceId

    override suspend fun fetchToken(): String {
        if (getToken().isBlank()) {
            val firebaseTask = firebaseAnalytics.appInstanceId
            // A null result is stored as an empty string, so the next fetchToken call tries again.
            appInstanceId = firebaseTask.await() ?: ""
        }

        return getToken()
    }
}
