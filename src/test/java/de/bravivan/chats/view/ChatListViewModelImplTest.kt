package de.bravivan.chats.view

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.chats.list.ChatListItemDataFactory
import app.chats.list.ChatListUiStateMapperImpl
import app.chats.list.TranslatedContactStatusFormatter
import app.factories.ChatListLocalDataSource
import app.factories.ChatListRefreshStoreImpl
import app.factory.model.ChatListRepositoryImpl
import app.factory.model.ChatResponseToEntityMapper
import app.factory.model.ChatWithContactMapper
import app.factory.model.ContactEntityToDomainMapper
import app.network.result.ApiResult
import app.providers.chats.ChatListRemoteDataSource
import app.time2.TimeSource
import chats.di.ChatListModule
import chats.mapping.EmptyChatListMapper
import crash.reporting.Logger
import de.bravivan.app.caching.data.local.CachingDatabase
import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.chats.data.remote.model.ChatListResponse
import de.bravivan.chats.data.remote.model.ChatResponse
import de.bravivan.chats.data.remote.model.ChatWrapperResponse
import de.bravivan.chats.data.remote.model.MessageHeaderResponse
import de.bravivan.chats.data.remote.model.MessageResponse
import de.bravivan.chats.domain.usecase.EvaluateChatListDialogStrategiesUseCaseImpl
import de.bravivan.chats.domain.ChatListCacheDurationProvider
import de.bravivan.chats.domain.usecase.GetRefreshRequestsUseCase
import de.bravivan.chats.domain.usecase.RefreshOutdatedChatsUseCaseImpl
import de.bravivan.chats.domain.usecase.RequestChatListRefreshUseCaseImpl
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.chats.view.model.ChatListNavigationEvent
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.ContactType
import de.bravivan.contract.messaging.base.domain.usecase.TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase
import de.bravivan.contract.paging.domain.strategy.NextPageKeyByOffsetStrategy
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import event.occurrence.EventOccurrenceTracker
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import paging.data.PagerFactoryImpl

/** The chat list (inbox): chats paged from the server into the caching database, shown as rows by the row rules; a tap opens the conversation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListViewModelImplTest {

    /**
     * The tests move the main looper by hand through this shadow.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Main.immediate starts each launch at once on the calling main thread. The collectors are
     * therefore subscribed before viewModel() returns.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * With a SupervisorJob, one failing child leaves the scope's other work running.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * JUnit makes a new instance per test, so each test starts on a new, empty in-memory database.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CachingDatabase::class.java).build()
    /**
     * Each API call is kept as offset to limit, in call order.
     */
    private val asked = mutableListOf<Pair<Int, Int>>()
    /**
     * Pages are keyed by offset. getValue throws for an offset no test set, so an unexpected page
     * request fails the test.
     */
    private val pages = mutableMapOf<Int, ApiResult<ChatListResponse, ApiError>>()
    private val navigation = mutableListOf<ChatListNavigationEvent>()

    @After
    fun tearDown() {
        // Both scopes stop before the database closes, so none of their work reaches a closed
        // database.
        collectors.cancel()
        applicationScope.cancel()
        database.close()
    }

    /**
     * Time stands still at one instant, and durations pass through unchanged.
     */
    private val clock = object : TimeSource {
        override fun getCurrentMillis() = 1_765_000_000_000L
        override fun getFractionOfDay(date: Date) = 0f
        override fun convertDuration(duration: Long, scale: Long, unit: TimeUnit) = duration
        override fun toMillis(duration: Long) = duration
        override fun getOffsetMinutes() = 0
        override fun getNanoTime() = 0L
    }

    /**
     * By default this builds an active, ongoing chat where the user acted last, with no message
     * and no unread count.
     */
    private fun chat(
        chiffre: String,
        status: String = "ACTIVE",
        scammer: Boolean = false,
        scammerType: String? = null,
        state: String? = "ONGOING",
        lastInteraction: String? = "USER",
        subject: String? = null,
        messageStatus: String? = null,
        unread: Int? = null,
    ) = ChatResponse(
        chiffre = chiffre, displayName = "Name $chiffre", contactStatus = status, previewPictureURL = "https://p/$chiffre.jpg",
        message = subject?.let { MessageResponse(MessageHeaderResponse(it, messageStatus)) }, unreadMessageCount = unread,
        online = false, isFavorite = false, state = state, lastInteraction = lastInteraction,
        scammer = scammer, scammerType = scammerType, userUnlockedByMe = true,
    )

    // Built as the graph's ChatListComponentImpl builds it, with the server (API, translations) and the clock faked;
    // the dialog strategies, the unread counts and the tracking are left out, as no path here reaches them.
    private fun viewModel(): ChatListViewModelImpl {
        val api = object : ChatListApi {
            override suspend fun getChatList(offset: Int, limit: Int): ApiResult<ChatListResponse, ApiError> {
                asked += offset to limit
                // Failing on an unset offset is wanted here; getValue throws rather than returning
                // null.
                return pages.getValue(offset)
            }
            // Opening a single chat always answers 404.
            override suspend fun getChat(userId: String): ApiResult<ChatWrapperResponse, ApiError> = ApiResult.Failure.ErrorWithoutPayload(404)
        }
        val repository = ChatListRepositoryImpl(
            ChatListRemoteDataSource(api),
            ChatListLocalDataSource(database.profileDao, applicationScope, ChatListRefreshStoreImpl()),
            ChatResponseToEntityMapper(clock),
            ChatWithContactMapper(ContactEntityToDomainMapper(clock)),
            clock,
        )
        val translator = TranslatorImpl(
            object : TranslationRepository {
                // Only the fraud label is given here. Row d expects exactly "Fraud warning".
                override val translations = mapOf("contactlist_label_fraud" to "Fraud warning")
                override suspend fun updateTranslations() = Result.Success(translations)
            },
            object : Logger {
                override fun init(key: String) = Unit
                override fun logException(throwable: Throwable) = Unit
                override fun setUserIdentifier(identifier: String) = Unit
                override fun logMessage(message: String) = Unit
            },
            RuntimeEnvironment.getApplication().resources
        )
        return ChatListViewModelImpl(
            translator,
            ChatListModule.createChatPager(PagerFactoryImpl(), repository, NextPageKeyByOffsetStrategy()),
            ChatListUiStateMapperImpl(EmptyChatListMapper(), ChatListItemDataFactory(TranslatedContactStatusFormatter(translator))),
            RefreshOutdatedChatsUseCaseImpl(repository),
            object : TriggerLoadUnreadMessageAndNewMatchRequestCountUseCase { override fun invoke() = Unit },
            EvaluateChatListDialogStrategiesUseCaseImpl(emptySet()),
            unused(),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit },
        ).also { viewModel ->
            collectors.launch { viewModel.uiState.collect {} }
            // The tests assert on this list of navigation events, in the order they were emitted.
            collectors.launch { viewModel.navigationEvents.collect { navigation += it } }
            // As ChatListFragment hands the repository's refresh requests on and, on resume, asks for the full
            // refresh once the last one is older than the cache time.
            collectors.launch { GetRefreshRequestsUseCase(repository).invoke().collect { viewModel.handleRefreshRequest(it) } }
            // This runs once while building, after the refresh requests are collected, so the
            // request it makes reaches handleRefreshRequest. Every feature toggle answers false.
            RequestChatListRefreshUseCaseImpl(repository, clock, ChatListCacheDurationProvider(
                object : IsFeatureEnabledUseCase { override suspend fun invoke(toggle: Toggle) = false }
            )).invoke()
        }
    }

    // The push guidance's event store: no path of these tests reaches it.
    private inline fun <reified T> unused(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not expected: ${method.name}")
        } as T

    // Room answers on its own threads, the pager waits on the main clock: move both until the state holds.
    private fun awaitState(viewModel: ChatListViewModelImpl, condition: (ChatListUiState) -> Boolean): ChatListUiState {
        // There are up to 200 rounds, each of 20 ms on the main clock plus 5 ms of real sleep.
        // That is about 4 s of clock and at least 1 s of wall time. On a timeout the last state is
        // returned without failing, and the caller's cast or assertion fails instead.
        repeat(200) {
            looper.idleFor(Duration.ofMillis(20))
            if (condition(viewModel.uiState.value)) return viewModel.uiState.value
            // Real time passes here so that Room's own threads can progress.
            Thread.sleep(5)
        }
        return viewModel.uiState.value
    }

    /**
     * Both loading flags must be false, so a state that still shows a refresh or a next-page load
     * does not count, even at the right size.
     */
    private fun loaded(size: Int): (ChatListUiState) -> Boolean =
        { it is ChatListUiState.Content && !it.isRefreshing && !it.isLoadingNextPage && it.items.size == size }

    @Test
    fun theChatsAreLoadedOnOpeningShownByTheRowRulesAndATapOpensTheConversation() {
        // Each chat covers one row rule: partner spoke last with 2 unread, user spoke last, a new
        // match, a scammer, a dismissed contact and a deleted profile.
        pages[0] = ApiResult.Success(ChatListResponse(listOf(
            chat("a", state = "ONGOING", lastInteraction = "PARTNER", subject = "Hi there", unread = 2),
            chat("b", state = "ONGOING", lastInteraction = "USER", subject = "See you", messageStatus = "SENT"),
            chat("c", state = "NEW"),
            chat("d", status = "DELETED", scammer = true, scammerType = "FRAUD", state = "ONGOING", lastInteraction = "PARTNER"),
            chat("e", status = "DISMISSED", state = "NEW"),
            chat("f", status = "DELETED"),
        ), canLoadMore = false))
        val viewModel = viewModel()

        val content = awaitState(viewModel, loaded(6)) as ChatListUiState.Content
        // Opening makes exactly one request: offset 0 with a page size of 20.
        assertEquals(listOf(0 to 20), asked)
        // Each row lists its id, name, status text, type, unread flag, picture obscured flag,
        // new-match badge and your-turn badge.
        assertEquals(
            listOf(
                listOf("a", "Name a", "Hi there", ContactType.Normal, true, false, false, true),
                listOf("b", "Name b", "You: See you", ContactType.Normal, false, false, false, false),
                listOf("c", "Name c", "No messages yet", ContactType.Normal, false, false, true, false),
                listOf("d", "Name d", "Fraud warning", ContactType.Scammer, false, true, false, false),
                listOf("e", "Name e", "Contact ended", ContactType.DeletedOrDismissed, false, true, false, false),
                listOf("f", "Name f", "Profile deleted", ContactType.DeletedOrDismissed, false, true, false, false),
            ),
            content.items.map {
                listOf(it.contactId, it.contactName, it.chatStatus, it.contactType, it.hasUnreadMessages,
                    it.isContactPictureObscured, it.showNewMatchBadge, it.showYourTurnBadge)
            }
        )
        // The unread count is shown as text.
        assertEquals("2", content.items.first().unreadMessagesCount)

        // The click passes the row's own id and unlocked flag. chat() sets userUnlockedByMe to
        // true, so the event carries true.
        viewModel.onUiEvent(ChatListUiEvent.ChatClick(content.items.first().contactId, content.items.first().contactIsUnlocked))
        // The looper is idled so the navigation event is delivered before the assertion.
        looper.idle()
        assertEquals(listOf<ChatListNavigationEvent>(ChatListNavigationEvent.NavigateToChat("a", true)), navigation)
    }

    @Test
    fun theNextPageAsksFromTheOffsetOfTheChatsShownAndItsFailureOffersARetry() {
        pages[0] = ApiResult.Success(ChatListResponse(listOf(chat("a"), chat("b")), canLoadMore = true))
        // The next page starts at offset 2, the number of chats shown, not at 20.
        pages[2] = ApiResult.Failure.ErrorWithoutPayload(500)
        val viewModel = viewModel()
        awaitState(viewModel, loaded(2))

        viewModel.onUiEvent(ChatListUiEvent.LoadMore)
        // This condition ignores the state and waits only for the snackbar event.
        awaitState(viewModel) { navigation.isNotEmpty() }
        assertEquals(listOf(0 to 20, 2 to 20), asked)
        // single() also proves the failure produced exactly one event.
        val snackbar = navigation.single() as ChatListNavigationEvent.ShowSnackbar

        // The page is swapped before the retry, so the retry receives a success.
        pages[2] = ApiResult.Success(ChatListResponse(listOf(chat("c")), canLoadMore = false))
        snackbar.action()
        val content = awaitState(viewModel, loaded(3)) as ChatListUiState.Content
        // The retry asks the same offset 2 again.
        assertEquals(listOf(0 to 20, 2 to 20, 2 to 20), asked)
        assertEquals(listOf("a", "b", "c"), content.items.map { it.contactId })
        // canLoadMore = false marks the last row.
        assertTrue(content.items.last().isLastItem)
    }
}
