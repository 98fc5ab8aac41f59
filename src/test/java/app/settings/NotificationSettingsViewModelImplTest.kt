package app.settings

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.network.provider.UserNotificationOptionsLocalDataSource
import app.network.result.ApiResult
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import collection.NoContent
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsRequest
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsRequestInternal
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsResponse
import de.bravivan.notification.data.settings.remote.model.UserNotificationOptionsResponseInternal
import de.bravivan.notification.domain.usecase.GetUserNotificationOptionsUseCaseImpl
import de.bravivan.notification.domain.usecase.UpdateUserNotificationOptionsUseCaseImpl
import de.bravivan.settings.notification.domain.usecase.TrackAppNotificationSettingUseCase
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import de.bravivan.settings.notification.view.model.UserMessage
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import di.notification.settings.UserNotificationOptionsRemoteDataSource
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import notification.settings.UserNotificationOptionsRepositoryImpl
import notification.settings.UserNotificationOptionsRequestMapper
import notification.settings.UserNotificationOptionsResponseMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.CompositeTrackingDispatcher

/** The notification settings: a switch flips its one option of those the server sent, and the change goes to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsViewModelImplTest {

    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    // The server's options: messages and visitors on, the rest off.
    private val serverOptions = UserNotificationOptionsResponseInternal(messageReceived = true, newVisitor = true)
    private var postAnswer: ApiResult<NoContent, ApiError> = ApiResult.Success(NoContent)
    private val posted = CopyOnWriteArrayList<UserNotificationOptionsRequest>()
    private val api = object : UserNotificationOptionsApi {
        override suspend fun getUserNotificationOptions() = ApiResult.Success(UserNotificationOptionsResponse(serverOptions))
        override suspend fun postUserNotificationOptions(request: UserNotificationOptionsRequest) = postAnswer.also { posted += request }
    }

    // The chain the graph's NotificationSettingsInjectorImpl builds, from the options API up.
    private val viewModel = run {
        val store = DataStorePreferenceStoreFactory(MoshiJsonConverter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()), logger)
            .create(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("notif").toFile().apply { deleteOnExit() }, "n.preferences_pb") })
        val repository = UserNotificationOptionsRepositoryImpl(
            UserNotificationOptionsLocalDataSource(store),
            UserNotificationOptionsRemoteDataSource(api, UserNotificationOptionsRequestMapper(), UserNotificationOptionsResponseMapper()),
            CoroutineScope(Dispatchers.Unconfined)
        )
        val translations = object : TranslationRepository {
            override val translations = emptyMap<String, String>()
            override suspend fun updateTranslations() = Result.Success(translations)
        }
        NotificationSettingsViewModelImpl(
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit },
            GetUserNotificationOptionsUseCaseImpl(repository),
            UpdateUserNotificationOptionsUseCaseImpl(repository),
            TranslatorImpl(translations, logger, RuntimeEnvironment.getApplication().resources),
            TrackAppNotificationSettingUseCase(CompositeTrackingDispatcher(emptySet()))
        )
    }

    /** The options are stored on a background thread: the main thread runs until the condition holds. */
    private fun runUntil(what: String, condition: (NotificationSettingsUiState) -> Boolean): NotificationSettingsUiState {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            viewModel.state.value.takeIf(condition)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("$what: ${viewModel.state.value}, posted $posted")
    }

    private fun sent(marketing: Boolean, newVisitor: Boolean) = UserNotificationOptionsRequest(
        UserNotificationOptionsRequestInternal(marketing = marketing, messageReceived = true, newVisitor = newVisitor, guidanceActivity = false, briveTro = false)
    )

    @Test
    fun eachSwitchChangesItsOwnOptionOnTheServerKeepingTheEarlierChanges() {
        val loaded = runUntil("the server's options don't show") { !it.isLoading }
        assertTrue(loaded.areMessageReceivedNotificationsEnabled && loaded.areNewVisitorNotificationsEnabled)
        assertFalse(loaded.areMarketingNotificationsEnabled || loaded.areGuidanceActivityNotificationsEnabled || loaded.arePartnerSuggestionNotificationsEnabled)

        viewModel.onEvent(NotificationSettingsUiEvent.VisitorsNotificationToggled)
        runUntil("the visitors switch wasn't sent") { posted.size == 1 }
        viewModel.onEvent(NotificationSettingsUiEvent.MarketingNotificationToggled)
        val state = runUntil("the marketing switch wasn't sent") { posted.size == 2 && it.areMarketingNotificationsEnabled }

        assertEquals(listOf(sent(marketing = false, newVisitor = false), sent(marketing = true, newVisitor = false)), posted)
        assertFalse(state.areNewVisitorNotificationsEnabled)
        assertEquals(UserMessage.None, state.userMessage)
    }

    @Test
    fun twoQuickSwitchesKeepBothChanges() {
        runUntil("the server's options don't show") { !it.isLoading }

        viewModel.onEvent(NotificationSettingsUiEvent.VisitorsNotificationToggled)
        viewModel.onEvent(NotificationSettingsUiEvent.MarketingNotificationToggled)
        val state = runUntil("both switches weren't sent") { posted.size == 2 }

        assertEquals(sent(marketing = true, newVisitor = false), posted.last())
        assertTrue(state.areMarketingNotificationsEnabled)
        assertFalse(state.areNewVisitorNotificationsEnabled)
    }

    @Test
    fun whenTheServerRejectsAChangeTheScreenSaysSo() {
        postAnswer = ApiResult.Failure.NetworkError(IOException("offline"))
        runUntil("the server's options don't show") { !it.isLoading }

        viewModel.onEvent(NotificationSettingsUiEvent.ChatMessagesNotificationToggled)

        val state = runUntil("no message after the rejected change") { it.userMessage != UserMessage.None }
        assertEquals(UserMessage.Message("Settings update error"), state.userMessage)
    }
}
