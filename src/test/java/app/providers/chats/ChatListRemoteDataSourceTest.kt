package app.providers.chats

import android.content.ContextWrapper
import app.android.util.HandlerProvider
import app.notification.intent.IntentProvider
import app.notification.intent.IntentUtils
import app.serialization.MoshiJsonConverter
import collection.CallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import crash.reporting.Logger
import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.data.remote.model.ChatResponse
import de.bravivan.chats.data.remote.model.ChatWrapperResponse
import de.bravivan.chats.data.remote.model.MessageHeaderResponse
import de.bravivan.chats.data.remote.model.MessageResponse
import de.bravivan.core.models.Result
import de.bravivan.messenger.user.state.domain.usecase.InvalidateUserStateUseCase
import downtime.DowntimeAlertActivityIntentFactory
import downtime.DowntimeAlertPresenter
import downtime.DowntimeTypeMapper
import downtime3.DowntimeCallInterceptor
import di.factories.RetrofitModule
import java.net.InetSocketAddress
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.converter.moshi.MoshiConverterFactory
import strings.TitleProvider

/** The chat list fetched from the server: the server's keys ("contacts", "contactResponse") and RFC 3339 dates read into the chats. */
class ChatListRemoteDataSourceTest {

    // The graph's Moshi (provider 21).
    private val moshi = Moshi.Builder().add(Date::class.java, com.squareup.moshi.adapters.Rfc3339DateJsonAdapter().nullSafe())
        .addLast(KotlinJsonAdapterFactory()).build()
    /**
     * Records each request's path with its query string, in arrival order.
     */
    private val asked = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // HttpServer contexts match by path prefix, so this handler also serves
        // /user/mycontacts/c1.
        createContext("/user/mycontacts") { exchange ->
            asked += exchange.requestURI.toString()
            // One date has milliseconds and one has none; both RFC 3339 forms must parse to the
            // Dates the test expects.
            val chat = """{"chiffre":"c1","displayName":"Anna","contactStatus":"CONTACT","lastMessageDateTime":"2024-05-01T12:30:00.000Z",""" +
                """"message":{"messageHeader":{"subject":"Hi","status":"READ"}},"online":true,"isFavorite":false,""" +
                """"lastLogin":"2024-05-02T08:00:00Z","scammer":false,"userUnlockedByMe":true}"""
            // The exact list path gets the list wrapper under "contacts"; a deeper path gets one
            // chat under "contactResponse".
            val body = (if (exchange.requestURI.path == "/user/mycontacts") """{"contacts":[$chat],"canLoadMore":false}"""
                else """{"contactResponse":$chat}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length given is the body's byte count, which is what Content-Length must hold.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the body ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    // The graph's logged-in Retrofit (provider 24) with its downtime strategy; the OkHttp client is a plain one.
    private fun remoteDataSource(): ChatListRemoteDataSource {
        // Retrofit needs a base URL ending in "/", hence the trailing slash.
        val retrofit = RetrofitModule().createRetrofitWithJson(
            object : TitleProvider { override fun title() = "http://127.0.0.1:${server.address.port}/" },
            DowntimeCallInterceptor(
                DowntimeAlertPresenter(
                    DowntimeAlertActivityIntentFactory(IntentProvider(), IntentUtils()),
                    { InvalidateUserStateUseCase(emptySet()) },
                    ContextWrapper(null)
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
        )
        return ChatListRemoteDataSource(retrofit.create(ChatListApi::class.java))
    }

    @Test
    fun theChatListAndOneChatAreReadWithTheirDates() = runBlocking {
        val dataSource = remoteDataSource()
        val chat = ChatResponse(
            chiffre = "c1", displayName = "Anna", contactStatus = "CONTACT", lastMessageDateTime = Date(1714566600000L),
            message = MessageResponse(MessageHeaderResponse("Hi", "READ")), online = true, isFavorite = false,
            lastLogin = Date(1714636800000L), scammer = false, userUnlockedByMe = true
        )

        // A null start loads the first page: offset 0 and 20 items, as the recorded query shows.
        assertEquals(Result.Success(ChatListResponse(listOf(chat), canLoadMore = false)), dataSource.getNewChatListFrom(null))
        assertEquals(Result.Success(ChatWrapperResponse(chat)), dataSource.getChat("c1"))
        // Requests arrive in call order, with the query parameters exactly as sent.
        assertEquals(listOf("/user/mycontacts?offset=0&amount=20", "/user/mycontacts/c1"), asked)
    }
}
