package downtime3

import android.app.Application
import android.os.Looper
import app.android.util.HandlerProvider
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import app.providers.chats.ChatListRemoteDataSource
import app.serialization.MoshiJsonConverter
import collection.CallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import crash.reporting.Logger
import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.core.models.Result
import de.bravivan.messenger.downtime.model.DowntimeType
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase
import di.factories.RetrofitModule
import downtime.DowntimeAlertActivityIntentFactory
import downtime.DowntimeAlertPresenter
import downtime.DowntimeTypeMapper
import java.net.InetSocketAddress
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reset.Resettable
import retrofit2.converter.moshi.MoshiConverterFactory
import strings.TitleProvider

/** Server downtime: a 503 whose body names a known downtime reason ("planned") opens the downtime alert and resets the user state instead of answering the call; other errors, and a 503 with an empty body or one that names no reason, are answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
@OptIn(ExperimentalCoroutinesApi::class)
class DowntimeCallInterceptorTest {

    // The graph's Moshi (provider 21).
    private val moshi = Moshi.Builder().add(Date::class.java, com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe())
        .addLast(KotlinJsonAdapterFactory()).build()
    private var status = 503
    private val planned = """{"downtimeReason":"planned"}"""
    private var answer = planned
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/mycontacts") { exchange ->
            val body = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val application = RuntimeEnvironment.getApplication()
    private var resets = 0
    private val calls = CoroutineScope(Dispatchers.IO)

    @After
    fun stopServer() = server.stop(0)

    // The graph's logged-in Retrofit (provider 24) with its downtime strategy and presenter (provider 23); the OkHttp client is a plain one.
    private val chatList = ChatListRemoteDataSource(
        RetrofitModule().createRetrofitWithJson(
            object : TitleProvider { override fun title() = "http://127.0.0.1:${server.address.port}/" },
            DowntimeCallInterceptor(
                DowntimeAlertPresenter(
                    DowntimeAlertActivityIntentFactory(IntentProvider(), IntentUtils()),
                    { InvalidateUserStateUseCase(setOf(object : Resettable { override fun reset() { resets++ } })) },
                    application
                ),
                DowntimeTypeMapper(MoshiJsonConverter(moshi)),
                HandlerProvider()
            ),
            MoshiConverterFactory.create(moshi),
            CallAdapterFactory(object : Logger {
                override fun init(key: String) = Unit
                override fun logException(throwable: Throwable) = Unit
                override fun setUserIdentifier(identifier: String) = Unit
                override fun logMessage(message: String) = Unit
            }),
            OkHttpClient()
        ).create(ChatListApi::class.java)
    )

    // The interceptor posts the alert to the main thread, which is the test's own: idle it while waiting.
    private fun <T : Any> idleUntil(block: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun plannedDowntimeOn503OpensTheAlertInsteadOfAnsweringTheCall() {
        for ((code, body) in listOf(500 to planned, 503 to "", 503 to "{}")) {
            status = code
            answer = body
            val answered = calls.async { chatList.getNewChatListFrom(null) }
            val result = idleUntil { if (answered.isCompleted) answered.getCompleted() else null }
            assertTrue("$code: $result", result is Result.Error)
            assertNull(shadowOf(application).nextStartedActivity)
        }

        status = 503
        answer = planned
        val held = calls.async { chatList.getNewChatListFrom(null) }
        val alert = idleUntil { shadowOf(application).nextStartedActivity }
        assertEquals(DowntimeType.PLANNED, alert?.getSerializableExtra("EXTRA_DOWNTIME_TYPE"))
        assertEquals(1, resets)
        assertFalse(held.isCompleted)
        held.cancel()
    }
}
