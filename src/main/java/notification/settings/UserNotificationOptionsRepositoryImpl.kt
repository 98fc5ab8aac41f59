/*
 * Keeps notification options in a local store mirrored from a remote source. Plain reads come from
 * the local store. A full load fetches remotely and writes successful results back locally.
 * Updates are saved locally before being sent remotely. The injected scope carries background
 * reloads that outlive the calling coroutine.
 */
package notification.settings

import app.network.provider.UserNotificationOptionsLocalDataSource
import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.domain.UserNotificationOptionsRepository
import di.notification.settings.UserNotificationOptionsRemoteDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserNotificationOptionsRepositoryImpl(
    private val localDataSource: UserNotificationOptionsLocalDataSource,
    private val remoteDataSource: UserNotificationOptionsRemoteDataSource,
    private val coroutineScope: CoroutineScope
) : UserNotificationOptionsRepository {

    override suspend fun getLocalUserNotificationOptions() =
        localDataSource.getUserNotificationOptions()

    /**
     * Requests to remote data source are triggered asynchronously
     */
    override suspend fun getLocalUserNotificationOptionsAndReload(): UserNotificationOptions {

        // Launched without awaiting, so the returned value is the local copy from before this
        // reload; a successful reload only affects later reads.
        coroutineScope.launch {
            getUserNotificationOptions()
        }

        return getLocalUserNotificationOptions()
    }

    /**
     * This method does:
     * (1) Requests data from network
     * (2) On success, updates the local storage with the same data loaded from the network
     * (3) On error, returns the data from the local storage
     */
    override suspend fun getUserNotificationOptions(): UserNotificationOptions {
        return when (val result = remoteDataSource.getUserNotificationOptions()) {
            is Result.Success -> {
                localDataSource.saveUserNotificationOptions(result.data)
                result.data
            }
            is Result.Error -> {
                // A remote failure is not passed on to the caller; the stored options are returned
                // instead.
                localDataSource.getUserNotificationOptions()
            }
        }
    }

    override suspend fun updateUserNotificationOptions(
        userNotificationOptions: UserNotificationOptions,
    ): Result<Unit> {
        // The local copy keeps the new options even if the remote update returns an error.
        localDataSource.saveUserNotificationOptions(userNotificationOptions)
        return remoteDataSource.updateUserNotificationOptions(userNotificationOptions)
    }

}
