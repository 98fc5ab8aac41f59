package search.remote

import app.network.result.ApiResult
import collection.CallAdapterFactory
import collection.CallbackInvocationStrategy
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import crash.reporting.Logger
import de.bravivan.searchsettings.core.data.remote.model.Age
import de.bravivan.searchsettings.core.data.remote.model.BodyHeight
import de.bravivan.searchsettings.core.data.remote.model.PermissionResponse
import de.bravivan.searchsettings.core.data.remote.model.Religion
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsResponse
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsResponseJsonAdapter
import de.bravivan.searchsettings.core.data.remote.model.SearchSettingsWithPermission
import de.bravivan.searchsettings.core.data.remote.model.ValdeToWithPermissionResponse
import di.factories.RetrofitModule
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.converter.moshi.MoshiConverterFactory
import searchsettings.di.SearchSettingsApiProvider
import strings.TitleProvider

/**
 * Loading the search settings: the server's answer read through the app's Moshi (as the graph builds it) into
 * the settings with their defaults; an answer lacking a required field is a failed load.
 */
class SearchSettingsRemoteDataSourceTest {

    // The graph's Moshi: adapters of @JsonClass models by name, the reflective Kotlin factory for the rest.
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    /**
     * Set by each test before its request. The handler reads it only when the request arrives.
     */
    private var answer = ""
    /**
     * Port 0 lets the system pick a free port. JUnit builds a new instance per test, so each test
     * gets its own started server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/mySearchSettings") { exchange ->
            val body = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact body length is sent so the client reads a complete response.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the body ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    // Built as the graph builds the logged-in Retrofit; only the downtime strategy (an Android alert) passes calls through.
    private fun remoteDataSource(): SearchSettingsRemoteDataSource {
        // The base URL ends in "/", as Retrofit requires of a base URL.
        val retrofit = RetrofitModule().createRetrofitWithJson(
            object : TitleProvider { override fun title() = "http://127.0.0.1:${server.address.port}/" },
            object : CallbackInvocationStrategy {
                override fun execute(call: Call): Response = call.execute()
                override fun notifySuccess(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)
                override fun notifyFailure(callback: Callback, call: Call, ioException: IOException) = callback.onFailure(call, ioException)
            },
            MoshiConverterFactory.create(moshi),
            CallAdapterFactory(object : Logger {
                override fun init(key: String) = Unit
                override fun logException(throwable: Throwable) = Unit
                override fun setUserIdentifier(identifier: String) = Unit
                override fun logMessage(message: String) = Unit
            }),
            OkHttpClient()
        )
        return SearchSettingsRemoteDataSource(SearchSettingsApiProvider().provideSearchSettingsApi(retrofit))
    }

    @Test
    fun anAnswerIsReadWithDefaultsForWhatItLeavesOut() = runBlocking {
        // The minimum height is null, "unknown" is not part of the model and is ignored, and the
        // settings the answer leaves out take the model's defaults.
        answer = """{"searchSettings":{"age":{"min":30,"max":45},"bodyHeight":{"min":null,"max":190},"religions":["CATHOLIC"],""" +
            """"valdeTo":{"zipCode":"20095","permission":{"granted":false,"mitigation":"PREMIUM"}},"unknown":1}}"""

        val expected = SearchSettingsResponse(SearchSettingsWithPermission(
            age = Age(30, 45), bodyHeight = BodyHeight(null, 190), religions = listOf(Religion.CATHOLIC),
            valdeTo = ValdeToWithPermissionResponse(zipCode = "20095", permission = PermissionResponse(false, "PREMIUM"))
        ))
        assertEquals(ApiResult.Success(expected), remoteDataSource().getSearchSettings())
        // The hand-written response adapter (which this Moshi doesn't pick: the model has no @JsonClass) reads it the same way.
        assertEquals(expected, SearchSettingsResponseJsonAdapter(moshi).fromJson(answer))
    }

    @Test
    fun anAnswerWithoutARequiredFieldIsAFailedLoad() = runBlocking {
        answer = """{"searchSettings":{"age":{"min":30,"max":45}}}"""

        val result = remoteDataSource().getSearchSettings()

        // The result's text is the failure message. A result of another type fails the cast.
        assertTrue(result.toString(), (result as ApiResult.Failure.UnknownError).throwable is JsonDataException)
        assertThrows(JsonDataException::class.java) { SearchSettingsResponseJsonAdapter(moshi).fromJson(answer) }
        // Keeps the runBlocking block, and so the test method, returning Unit rather than the
        // exception, since JUnit runs only void test methods.
        Unit
    }
}
