/*
 * Gets the FirebaseAnalytics instance for a context and wraps it in
 * FirebaseAnalyticsAppInstanceIdProvider, which is handed out as the app's AuthTokenProvider.
 */
package app.analytics

import android.content.Context
import app.analytics.api.AuthTokenProvider
import app.analytics.impl.FirebaseAnalyticsAppInstanceIdProvider
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsModule {

    fun provideFirebaseAnalytics(messengerApp: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(messengerApp)

    fun provideAnalyticsTracker(firebaseAnalytics: FirebaseAnalytics): AuthTokenProvider =
        FirebaseAnalyticsAppInstanceIdProvider(firebaseAnalytics)
}
