package de.bravivan.matchrequest.outgoing.view

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.inject.dispatch.MatchProfileNavigator
import app.matchrequest.outgoing.OutgoingMatchRequestRemoteDataSource
import app.network.result.ApiResult
import crash.reporting.Logger
import de.bravivan.app.caching.data.local.CachingDatabase
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponseItem
import de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestTrackingPath
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState
import de.bravivan.matchrequest.outgoing.view.model.UserMessage
import de.bravivan.network.common.models.ApiError
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import match.list.tracking.OutgoingMatchListProfileClickEvent
import match.list.tracking.OutgoingMatchListScreenViewEvent
import matchrequest.OutgoingMatchRequestStateMapper
import matchrequest.outgoing.repository.OutgoingMatchRequestRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import outgoing.matchrequest.local.OutgoingMatchRequestLocalDataSource
import paging.data.PagerFactoryImpl

/** The list of match requests sent: loaded from the server into the caching database on opening; a tap opens the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutgoingMatchRequestViewModelImplTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CachingDatabase::class.java).build()
    private val asked = mutableListOf<Long?>()
    private val pages = mutableMapOf<Long?, ApiResult<OutgoingMatchRequestResponse, ApiError>>()
    private val tracked = mutableListOf<TrackingEvent>()

    @After
    fun tearDown() {
        collectors.cancel()
        applicationScope.cancel()
        database.close()
    }

    private fun request(chiffre: String, timestamp: Long, picture: String?) =
        OutgoingMatchRequestResponseItem(chiffre, "Name $chiffre", 30, 2, picture, Date(timestamp), false)

    // Built as the graph's outgoing match request component builds it.
    private fun viewModel(): OutgoingMatchRequestViewModelImpl {
        val repository = OutgoingMatchRequestRepositoryImpl(
            OutgoingMatchRequestRemoteDataSource(object : OutgoingMatchRequestApi {
                override suspend fun getOutgoingMatchRequests(timestamp: Long?, amount: Int): ApiResult<OutgoingMatchRequestResponse, ApiError> {
                    asked += timestamp
                    return pages.getValue(timestamp)
                }
            }),
            OutgoingMatchRequestLocalDataSource(database.outgoingMatchRequestDao, applicationScope),
        )
        val nextPageKey = object : NextPageKeyStrategy<OutgoingMatchRequest> {
            override fun invoke(items: List<OutgoingMatchRequest>): Long? = items.lastOrNull()?.lastMessageTimestamp
        }
        return OutgoingMatchRequestViewModelImpl(
            PagerFactoryImpl().create(20, repository, null, nextPageKey),
            OutgoingMatchRequestStateMapper(TranslatorImpl(
                object : TranslationRepository {
                    override val translations = emptyMap<String, String>()
                    override suspend fun updateTranslations() = Result.Success(translations)
                },
                object : Logger {
                    override fun init(key: String) = Unit
                    override fun logException(throwable: Throwable) = Unit
                    override fun setUserIdentifier(identifier: String) = Unit
                    override fun logMessage(message: String) = Unit
                },
                RuntimeEnvironment.getApplication().resources
            )),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } }
        ).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    // Room answers on its own threads, the pager waits on the main clock: move both until the state holds.
    private fun awaitState(condition: (OutgoingMatchRequestUiState) -> Boolean, viewModel: OutgoingMatchRequestViewModelImpl): OutgoingMatchRequestUiState {
        repeat(200) {
            looper.idleFor(Duration.ofMillis(20))
            if (condition(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(5)
        }
        return viewModel.uiState.value
    }

    @Test
    fun theRequestsSentAreLoadedOnOpeningAndATapOpensTheProfileOnItsMessages() {
        pages[null] = ApiResult.Success(OutgoingMatchRequestResponse(listOf(request("a", 300, "https://p/a.jpg"), request("b", 200, null)), canLoadMore = true))
        val viewModel = viewModel()

        val content = awaitState({ it is OutgoingMatchRequestUiState.Content && !it.isRefreshing }, viewModel) as OutgoingMatchRequestUiState.Content
        assertEquals(listOf<Long?>(null), asked)
        assertEquals(listOf("a" to "https://p/a.jpg", "b" to ""), content.items.map { it.chiffre to it.pictureUrl })
        assertTrue(content.scrollToTopRequested)

        val navigation = mutableListOf<MatchProfileNavigator.Event>()
        collectors.launch { viewModel.navigationEvents.collect { navigation += it } }
        viewModel.onScreenResumed()
        viewModel.sendEvent(OutgoingMatchRequestUiEvent.OpenProfile(content.items.first()))
        looper.idle()

        assertEquals(listOf(OutgoingMatchListScreenViewEvent, OutgoingMatchListProfileClickEvent("a")), tracked)
        assertEquals(
            listOf(MatchProfileNavigator.Event.OpenPartnerProfile(MatchProfileParams(
                userId = "a", displayName = "Name a", age = "30", pictureUrl = "https://p/a.jpg", unlockedByMe = false,
                initialAction = MatchProfileInitialAction.OpenMessagingBottomSheet, trackingPath = OutgoingMatchRequestTrackingPath
            ))),
            navigation
        )
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorAndTheRetryAsksAgain() {
        pages[null] = ApiResult.Failure.ErrorWithoutPayload(500)
        val viewModel = viewModel()
        assertEquals(OutgoingMatchRequestUiState.Error, awaitState({ it is OutgoingMatchRequestUiState.Error }, viewModel))

        pages[null] = ApiResult.Success(OutgoingMatchRequestResponse(listOf(request("a", 300, null)), canLoadMore = false))
        viewModel.sendEvent(OutgoingMatchRequestUiEvent.Refresh)
        val content = awaitState({ it is OutgoingMatchRequestUiState.Content && !it.isRefreshing }, viewModel) as OutgoingMatchRequestUiState.Content
        assertEquals(listOf("a"), content.items.map { it.chiffre })
        assertTrue(content.showEndReachedCard)
        assertEquals(listOf<Long?>(null, null), asked)
    }

    @Test
    fun theNextPageIsAddedBelowTheFirst() {
        pages[null] = ApiResult.Success(OutgoingMatchRequestResponse(listOf(request("a", 300, null), request("b", 200, null)), canLoadMore = true))
        pages[200L] = ApiResult.Success(OutgoingMatchRequestResponse(listOf(request("c", 100, null)), canLoadMore = false))
        val viewModel = viewModel()
        awaitState({ it is OutgoingMatchRequestUiState.Content && !it.isRefreshing }, viewModel)
        viewModel.sendEvent(OutgoingMatchRequestUiEvent.LoadMore)
        val content = awaitState({ it is OutgoingMatchRequestUiState.Content && it.showEndReachedCard && !it.isLoadingNextPage && it.items.size == 3 }, viewModel) as OutgoingMatchRequestUiState.Content
        assertEquals(listOf<Long?>(null, 200L), asked)
        assertEquals(listOf("a", "b", "c"), content.items.map { it.chiffre })
    }

    @Test
    fun aFailedNextPageShowsAnErrorWhoseRetryLoadsMore() {
        pages[null] = ApiResult.Success(OutgoingMatchRequestResponse(listOf(request("a", 300, null)), canLoadMore = true))
        pages[300L] = ApiResult.Failure.ErrorWithoutPayload(500)
        val viewModel = viewModel()
        awaitState({ it is OutgoingMatchRequestUiState.Content && !it.isRefreshing }, viewModel)
        viewModel.sendEvent(OutgoingMatchRequestUiEvent.LoadMore)
        awaitState({ viewModel.userMessages.value is UserMessage.Message }, viewModel)
        assertEquals(UserMessage.Message("Something went wrong", "Try again", OutgoingMatchRequestUiEvent.LoadMore), viewModel.userMessages.value)
    }

    @Test
    fun aRefreshDropsARequestNoLongerSent() {
        pages[null] = ApiResult.Success(OutgoingMatchRequestResponse(listOf(request("a", 300, null), request("b", 200, null)), canLoadMore = false))
        val viewModel = viewModel()
        awaitState({ it is OutgoingMatchRequestUiState.Content && !it.isRefreshing }, viewModel)
        pages[null] = ApiResult.Success(OutgoingMatchRequestResponse(listOf(request("b", 200, null)), canLoadMore = false))
        viewModel.sendEvent(OutgoingMatchRequestUiEvent.Refresh)
        val content = awaitState({ it is OutgoingMatchRequestUiState.Content && !it.isRefreshing && it.items.size == 1 }, viewModel) as OutgoingMatchRequestUiState.Content
        assertEquals(listOf("b"), content.items.map { it.chiffre })
    }
}
