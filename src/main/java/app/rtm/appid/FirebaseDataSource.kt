/*
 * Caches the Firebase installation id; reads return null until loadAppId first completes.
 */
package app.rtm.appid

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.tasks.await

class FirebaseDataSource(
    private val firebaseInstallations: FirebaseInstallations
) : AppIdSource, CachedAppIdProvider {

    private var cachedAppId: String? = null
    override suspend fun loadAppId() {
        // await throws if the Task fails, leaving the previous cached value in place.
        cachedAppId = firebaseInstallations.id.await()
    }

    override fun getCachedAppId(): String? {
        return cachedAppId
    }
}
