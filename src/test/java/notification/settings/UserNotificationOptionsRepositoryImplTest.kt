package notification.settings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.network.provider.UserNotificationOptionsLocalDataSource
import app.network.result.ApiResult
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import collection.NoContent
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsRequest
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsResponse
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsResponseInternal
import di.notification.settings.UserNotificationOptionsRemoteDataSource
import java.io.File
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The notification switches: the server's answer is kept on the device, which answers when the server can't. */
class UserNotificationOptionsRepositoryImplTest {

    /**
     * Every call fails as offline unless a test sets an answer, so nothing comes from the server
     * by accident.
     */
    private val offline = ApiResult.Failure.NetworkError(IOException("offline"))
    private var getAnswer: ApiResult<UserNotificationOptionsResponse, ApiError> = offline
    private var postAnswer: ApiResult<NoContent, ApiError> = offline
    private val posted = mutableListOf<UserNotificationOptionsRequest>()
    private val api = object : UserNotificationOptionsApi {
        override suspend fun getUserNotificationOptions() = getAnswer
        // The request is recorded whatever the answer, so rejected posts are counted too.
        override suspend fun postUserNotificationOptions(request: UserNotificationOptionsRequest) = postAnswer.also { posted += request }
    }
    private val store = DataStorePreferenceStoreFactory(
        MoshiJsonConverter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
        object : Logger {
            override fun init(key: String) = Unit
            // Rethrowing makes any error the store reports fail the test instead of only being
            // logged.
            override fun logException(throwable: Throwable) = throw throwable
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        }
    ).create(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("notif").toFile().apply { deleteOnExit() }, "n.preferences_pb") })
    private val repository = UserNotificationOptionsRepositoryImpl(
        UserNotificationOptionsLocalDataSource(store),
        UserNotificationOptionsRemoteDataSource(api, UserNotificationOptionsRequestMapper(), UserNotificationOptionsResponseMapper()),
        CoroutineScope(Dispatchers.Unconfined)
    )
    private val allOn = UserNotificationOptions(true, true, true, true, true)
    /**
     * A response with only messageReceived set maps to this: every switch left out of the answer
     * comes back off.
     */
    private val onlyMessages = UserNotificationOptions(false, true, false, false, false)

    @Test
    fun theServersOptionsAreStoredAndAnsweredWhenOffline() = runBlocking {
        getAnswer = ApiResult.Success(UserNotificationOptionsResponse(UserNotificationOptionsResponseInternal(messageReceived = true)))
        assertEquals(onlyMessages, repository.getUserNotificationOptions())

        getAnswer = offline
        assertEquals(onlyMessages, repository.getUserNotificationOptions())
    }

    @Test
    fun withNothingStoredEveryNotificationIsOn() = runBlocking {
        // Offline and with nothing stored, the default has every switch on.
        assertEquals(allOn, repository.getUserNotificationOptions())
    }

    @Test
    fun aChangeIsKeptOnTheDeviceEvenWhenTheServerRejectsIt() = runBlocking {
        val result = repository.updateUserNotificationOptions(onlyMessages)

        // The post fails offline, yet one attempt is made and the local copy already holds the
        // change.
        assertTrue(result is Result.Error)
        assertEquals(1, posted.size)
        assertEquals(onlyMessages, repository.getLocalUserNotificationOptions())
    }
}
