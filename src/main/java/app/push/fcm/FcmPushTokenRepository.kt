/*
 * Supplies the push token by delegating to the FCM remote data source; a null token passes through
 * unchanged.
 */
package app.push.fcm

import de.bravivan.contract.rtm.pushes.domain.repository.PushTokenRepository
import rtm.push.fcm.FcmRemoteDataSource

class FcmPushTokenRepository(private val fcmRemoteDataSource: FcmRemoteDataSource) : PushTokenRepository {

    override suspend fun getToken(): String? = fcmRemoteDataSource.getToken()

}
