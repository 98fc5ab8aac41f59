package app.di.selrelia

import android.app.Application
import android.os.Looper
import app.messaging.module.DispatcherProvider
import app.norverio.data.NorveRioRemoteDataSource
import app.norverio.ui.SelreLiaUiStateMapper
import app.resources.ids4.StringIds
import app.selrelia.data.SongRepositoryPickerImpl
import collection.CallAdapterFactory
import collection.CallbackInvocationStrategy
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import crash.reporting.Logger
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import de.bravivan.core.models.Result
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.selrelia.data.remote.NorveRioApi
import de.bravivan.selrelia.domain.SearchForSongsUseCase
import de.bravivan.selrelia.domain.SelectMySongUseCaseImpl
import de.bravivan.selrelia.domain.model.tracking.SongSavedTrackingEvent
import de.bravivan.selrelia.view.model.ContentState
import de.bravivan.selrelia.view.model.SelreLiaNavigationEvent
import de.bravivan.selrelia.view.model.SelreLiaOverlayUiState
import de.bravivan.selrelia.view.model.SelreLiaUiEvent
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import di.factories.RetrofitModule
import java.io.IOException
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.converter.moshi.MoshiConverterFactory
import strings.TitleProvider

/** The own profile's my-song picker: a typed query is searched over the song API, the chosen song saved, and the picker goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelreLiaViewModelImplTest {

    /**
     * The main looper is paused under Robolectric; time only moves when settle advances it.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Collectors run on the main dispatcher, which is driven by the paused looper; tearDown
     * cancels them.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val asked = mutableListOf<String>()
    /**
     * The save endpoint answers 500 until the test switches it, so a failed save comes before a
     * good one.
     */
    private var saveStatus = 500
    /**
     * Port 0 lets the system choose a free port; the base URL reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/song/search") { exchange ->
            asked += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = """{"tracks":[{"id":"t1","title":"Dancing Queen","artist":"ABBA","imageUrl":null}]}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Headers must be sent before the body is written, with the body's byte count as its
            // length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/user/myeditableprofile/songs") { exchange ->
            asked += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = "{}".toByteArray()
            // The status is read on each request, so a change to saveStatus applies to the next
            // save.
            exchange.sendResponseHeaders(saveStatus, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val tracked = mutableListOf<TrackingEvent>()
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    @After
    fun tearDown() {
        // Each test gets a fresh scope and server; stop(0) does not wait for open exchanges.
        collectors.cancel()
        server.stop(0)
    }

    // Built as the graph's selreLiaComponent builds it, over the logged-in Retrofit.
    private fun viewModel(): SelreLiaViewModelImpl {
        val retrofit = RetrofitModule().createRetrofitWithJson(
            object : TitleProvider { override fun title() = "http://127.0.0.1:${server.address.port}/" },
            object : CallbackInvocationStrategy {
                // Calls run synchronously, and callbacks fire on the thread that finished the
                // call.
                override fun execute(call: Call): Response = call.execute()
                override fun notifySuccess(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)
                override fun notifyFailure(callback: Callback, call: Call, ioException: IOException) = callback.onFailure(call, ioException)
            },
            MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            CallAdapterFactory(logger),
            OkHttpClient()
        )
        val repository = SongRepositoryPickerImpl(NorveRioRemoteDataSource(retrofit.create(NorveRioApi::class.java)))
        return SelreLiaPresenterFactory.newPresenter(
            SearchForSongsUseCase(repository),
            SelectMySongUseCaseImpl(repository),
            SelreLiaUiStateMapper(),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } },
            TranslatorImpl(
                object : TranslationRepository {
                    override val translations = emptyMap<String, String>()
                    override suspend fun updateTranslations() = Result.Success(translations)
                },
                logger,
                RuntimeEnvironment.getApplication().resources
            ),
            DispatcherProvider()
        ).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    // The search waits on the main clock (debounce), the API answers on OkHttp's threads: move both for a while.
    private fun settle() = repeat(100) { looper.idleFor(Duration.ofMillis(20)); Thread.sleep(5) }

    @Test
    fun aTypedQueryIsSearchedAndTheChosenSongSavedThenThePickerGoesBackAfterAFailedSave() {
        val viewModel = viewModel()
        val navigation = mutableListOf<SelreLiaNavigationEvent>()
        val announcements = mutableListOf<AccessibilityAnnouncement>()
        // These collectors start before any event, so no navigation or announcement is missed.
        collectors.launch { viewModel.navigationEvents.collect { navigation += it } }
        collectors.launch { viewModel.accessibilityAnnouncements.collect { announcements += it } }

        viewModel.onUiEvent(SelreLiaUiEvent.RequestSearch)
        viewModel.onUiEvent(SelreLiaUiEvent.UpdateQuery("abba"))
        settle()
        val song = Song("t1", "Dancing Queen", "ABBA", null)
        val content = viewModel.uiState.value.contentState as ContentState.Result
        assertEquals(listOf(song) to "abba", content.items.map { it.song } to content.query)

        viewModel.onUiEvent(SelreLiaUiEvent.SelectSong(song))
        settle()
        // A failed save shows a message and stays on the picker.
        assertEquals(SelreLiaOverlayUiState.Message(StringIds.songSelectionError), viewModel.uiState.value.overlayUiState)
        assertEquals(emptyList<SelreLiaNavigationEvent>(), navigation)

        saveStatus = 200
        viewModel.onUiEvent(SelreLiaUiEvent.SelectSong(song))
        settle()
        // Only the successful save navigates back and is tracked.
        assertEquals(listOf<SelreLiaNavigationEvent>(SelreLiaNavigationEvent.NavigateBack), navigation)
        assertEquals(listOf<TrackingEvent>(SongSavedTrackingEvent("t1")), tracked)
        // Both saves together give one announcement.
        assertEquals(1, announcements.size)
        val save = """PUT /user/myeditableprofile/songs {"spotifyTrackId":"t1"}"""
        // The query is searched once, and both saves send the same body.
        assertEquals(listOf("GET /user/song/search?q=abba", save, save), asked)
    }
}
