/*
 * Fetches the Firebase Cloud Messaging token. It returns null without asking Firebase when Play
 * Services are unavailable, and it also returns null after logging any exception from the token
 * request.
 */
package rtm.push.fcm

import app.logging2.Logger
import com.google.firebase.messaging.FirebaseMessaging
import de.bravivan.core.android.google.domain.IsPlayServicesAvailableUseCase
import kotlinx.coroutines.tasks.await

class FcmRemoteDataSource(
    private val firebaseMessaging: FirebaseMessaging,
    private val isPlayServicesAvailableUseCase: IsPlayServicesAvailableUseCase
) {

    suspend fun getToken(): String? {
        if(!isPlayServicesAvailableUseCase()) return null

        return try {
            firebaseMessaging.token.await()
        } catch (e: Exception) {
            Logger.reportError(e)
            null
        }
    }
}
