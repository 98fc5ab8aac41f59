/*
 * Builds the push-token repository by layering an FCM repository over a remote data source that
 * uses the FirebaseMessaging singleton and the given Play Services check.
 */
package firebasepush

import app.push.fcm.FcmPushTokenRepository
import com.google.firebase.messaging.FirebaseMessaging
import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository
import de.bravivan.core.android.google.domain.IsPlayServicesAvailableUseCase
import rtm.push.fcm.FcmRemoteDataSource

class PushTokenModule {

    fun createPushTokenRepository(isPlayServicesAvailableUseCase: IsPlayServicesAvailableUseCase): PushTokenRepository {
        // Each call builds a new repository and data source, since nothing is cached here.
        return FcmPushTokenRepository(
            FcmRemoteDataSource(
                FirebaseMessaging.getInstance(),
                isPlayServicesAvailableUseCase
            )
        )
    }
}
