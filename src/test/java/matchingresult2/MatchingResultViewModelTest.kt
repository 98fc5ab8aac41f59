package matchingresult2

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.communication.rights.CommunicationRightsMapper
import app.factories2.AfterMessagingActionMapper
import app.factories2.EldeLinLayerMapper
import app.factories2.PersonalityTraitMapperImpl
import app.matchingresult.MatchingResultMapper
import app.matchingresult.MatchingResultRepositoryImpl
import app.messaging.likes.LikeResourceRepository
import app.network.result.ApiResult
import app.preferences.DataStorePreferenceStoreFactory
import app.resources11.StringIds
import app.scarcity.Counter
import app.serialization.MoshiJsonConverter
import app.soldafen.di.MotivationMapper
import app.soldafen.di.PersonalityCategoryMapper
import app.soldafen.di.PersonalityTraitGroupDescriptionMapper
import app.soldafen.di.PersonalityTraitGroupMapper
import app.soldafen.di.PersonalityTraitMapper
import app.soldafen.di.PrincipleMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import communication.rights.CommunicationRightsRemoteDataSourceImpl
import crash.reporting.Logger
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import de.bravivan.communication.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCaseImpl
import de.bravivan.communication.rights.domain.usecase.ObserveCommunicationRightsUseCaseImpl
import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.models.Result
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.messaging.base.domain.usecase.ObserveLikeUseCaseImpl
import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.core.view.model.OverallFitItem
import de.bravivan.soldafen.core.view.model.SectionHeaderItem
import de.bravivan.soldafen.domain.model.MatchingScore
import de.bravivan.soldafen.partner.data.model.HowWeMatchResponse
import de.bravivan.soldafen.partner.data.model.MatchingResultPartnerResponse
import de.bravivan.soldafen.partner.data.model.MatchingResultResponse
import de.bravivan.soldafen.partner.data.model.MatchingResultUserResponse
import de.bravivan.soldafen.partner.data.remote.MatchingResultApi
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.BrabeTorCelebrationDialogStrategy
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.BrabeTorPopupStrategy
import de.bravivan.soldafen.partner.domain.strategy.aftermessaging.FenvaTixResultProvider
import de.bravivan.soldafen.partner.domain.strategy.eldelin.ConfirmationSnackbarStrategy
import de.bravivan.soldafen.partner.domain.strategy.eldelin.CysaLioActiveLayerStrategy
import de.bravivan.soldafen.partner.domain.strategy.eldelin.EldeLinStrategyResultProvider
import de.bravivan.soldafen.partner.domain.usecase.DetermineAfterMessagingActionUseCase
import de.bravivan.soldafen.partner.domain.usecase.DetermineEldeLinActionUseCase
import de.bravivan.soldafen.partner.domain.usecase.GetMatchingResultUseCase
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent
import de.bravivan.soldafen.partner.view.model.MatchingResultUiState
import de.bravivan.soldafen.view.model.SoldaFenPartnerMatchingTrackingPath
import java.io.File
import java.io.IOException
import java.time.Duration
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.discount.pricing.MatchingResultTrackingMapper
import payment.discount.pricing.MatchingResultUiStateMapper
import personality.category.mapping.PersonalityCategoryKeyMapper
import personality.mapping.PersonalityCategoryItemMapper

/** The matching result with a partner: loaded from the server when the screen opens and mapped to its items; a failed load shows the error and a reload asks again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchingResultViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * One collector per view model keeps uiState observed as a screen would; the scope is
     * cancelled after each test.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Answers are served in the order added, one per request; a request with none left throws
     * NoSuchElementException.
     */
    private val answers = ArrayDeque<ApiResult<MatchingResultResponse, ApiError>>()
    /**
     * Records the partner id of each request, so a test checks both how often and for whom the
     * result was asked.
     */
    private val asked = mutableListOf<String>()
    private val tracked = mutableListOf<TrackingEvent>()
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        // A logged exception is rethrown, so a failure the code only logs still fails the test.
        override fun logException(throwable: Throwable) = throw throwable
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }
    /**
     * One file-backed store for the whole test: the like counter reads it, and the liked-button
     * test writes a like into it before the view model is built.
     */
    private val preferenceStore = DataStorePreferenceStoreFactory(MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()), logger)
        .create(PreferenceDataStoreFactory.create { File(app.filesDir, "likes.preferences_pb") })

    @After
    fun tearDown() = collectors.cancel()

    /**
     * Fakes for steps that loading never touches call this, so a load that starts using one fails
     * loudly.
     */
    private fun notReached(): Nothing = error("not reached by loading the result")

    /**
     * Each get() runs the lambda again.
     */
    private fun <T> provider(value: () -> T): Provider<T> = Provider { value() }

    // Built as the graph's MatchingResultComponentImpl builds it; the like, rights and after-like steps are not reached here.
    private fun viewModel(): MatchingResultViewModel {
        // One repository shared by the fetch and observe use cases.
        val rightsRepository = ue.di.CommunicationRightsRepositoryImpl(CommunicationRightsRemoteDataSourceImpl(
            object : CommunicationRightsApi { override suspend fun getPartnerProfileCommunicationRights(partnerChiffre: String) = notReached() },
            object : CommunicationRightsMapper { override fun map(from: CommunicationRightsResponse) = notReached() }
        ))
        // Shared by both determine use cases; loading never asks it.
        val brabeTorStatus = object : GetBrabeTorStatusUseCase { override suspend fun invoke() = notReached() }
        // Reads likes from the same store the liked-button test writes into.
        val likes = Counter(LikeResourceRepository(preferenceStore))
        // The providers are positional and must follow the create signature's order.
        val factory = AnalysisFlowFactory.create(PartnerAnalysisDependencies.create(
            provider<TrackEventUseCase> { object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } } },
            provider { MatchingResultTrackingMapper(PersonalityCategoryKeyMapper()) },
            provider { MatchingResultUiStateMapper(PersonalityCategoryItemMapper(PersonalityTraitMapperImpl())) },
            provider { object : ShouldDisplayDordeRiaDialogUseCase { override suspend fun invoke() = false } },
            provider { object : SendLikeMessageUseCase { override suspend fun invoke(partnerId: String, like: Like, trackingData: LikeTrackingData) = notReached() } },
            provider { object : UpdateContactStateUseCase { override fun invoke(partnerId: String, contactState: ContactState) = notReached() } },
            provider { de.bravivan.translation.domain.TranslatorImpl(
                object : de.bravivan.translation.domain.repository.TranslationRepository {
                    override val translations = emptyMap<String, String>()
                    override suspend fun updateTranslations() = Result.Success(translations)
                }, logger, app.resources
            ) },
            provider { FetchAndStoreCommunicationRightsUseCaseImpl(rightsRepository) },
            provider { ObserveCommunicationRightsUseCaseImpl(rightsRepository) },
            provider {
                GetMatchingResultUseCase(MatchingResultRepositoryImpl(
                    matchingresult.MatchingResultRemoteDataSource(object : MatchingResultApi {
                        // removeFirst runs before the id is recorded, so a request with no answer
                        // queued leaves asked unchanged.
                        override suspend fun getMatchingResult(partnerId: String) = answers.removeFirst().also { asked += partnerId }
                    }),
                    MatchingResultMapper(
                        PersonalityCategoryMapper(PersonalityTraitGroupMapper(PersonalityTraitGroupDescriptionMapper(), PersonalityTraitMapper(), PrincipleMapper())),
                        MotivationMapper(),
                        object : CommunicationRightsMapper { override fun map(from: CommunicationRightsResponse) = notReached() }
                    )
                ))
            },
            provider { ObserveLikeUseCaseImpl(likes) { "me" } },
            provider {
                DetermineEldeLinActionUseCase(brabeTorStatus, EldeLinStrategyResultProvider(
                    de.bravivan.soldafen.partner.domain.strategy.eldelin.BrabeTorPopupStrategy(),
                    de.bravivan.soldafen.partner.domain.strategy.eldelin.BrabeTorCelebrationDialogStrategy(),
                    CysaLioActiveLayerStrategy(object : de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase {
                        override suspend fun invoke() = notReached()
                    }),
                    ConfirmationSnackbarStrategy()
                ))
            },
            provider { EldeLinLayerMapper() },
            provider { DetermineAfterMessagingActionUseCase(brabeTorStatus, FenvaTixResultProvider(BrabeTorCelebrationDialogStrategy(), BrabeTorPopupStrategy())) },
            provider { AfterMessagingActionMapper() }
        )).get()
        // "p1" is the partner every request must name; "75" are the points shown when the response
        // carries no score.
        return factory.create(PartnerSoldaFenParams("p1", "75", allowDordeRia = false), TrackingPath("matches"))
            .also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    // The preference store answers on its own threads: move both until the state holds.
    private fun awaitState(viewModel: MatchingResultViewModel, condition: (MatchingResultUiState) -> Boolean): MatchingResultUiState {
        // At most 200 rounds of 20 ms looper time plus 5 ms real sleep, so about a second of real
        // waiting.
        repeat(200) {
            looper.idleFor(Duration.ofMillis(20))
            // Stops as soon as the condition holds, so a passing test does not wait out all
            // rounds.
            if (condition(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(5)
        }
        // The last state comes back even when the condition never held, so the assertion shows
        // what was reached.
        return viewModel.uiState.value
    }

    @Test
    fun theResultIsLoadedOnOpeningAndShownWithTheOverallFitAndALikeableButton() {
        // The first value of howWeMatch, 87, becomes the "87" points shown in the overall fit
        // item.
        answers += ApiResult.Success(MatchingResultResponse(
            contactState = "NOCONTACT",
            howWeMatch = HowWeMatchResponse(87, 70, 60, 50),
            partner = MatchingResultPartnerResponse("Anna", "https://p/a.jpg", unlocked = false),
            myUser = MatchingResultUserResponse("Me", "https://p/me.jpg")
        ))
        val viewModel = viewModel()

        // A state other than Content becomes null and fails the equality check below.
        val content = awaitState(viewModel) { it is MatchingResultUiState.Content } as? MatchingResultUiState.Content
        // Opening asks exactly once, for the opened partner.
        assertEquals(listOf("p1"), asked)
        assertEquals(
            MatchingResultUiState.Content(
                listOf(
                    SectionHeaderItem(StringIds.matching_personality_title),
                    OverallFitItem("https://p/me.jpg", "https://p/a.jpg", "87", false, MatchingScore(87, 70, 60, 50)),
                    SectionHeaderItem(StringIds.matching_details)
                ),
                likeButtonState = LikeButtonState.Likeable(hasHeartIcon = true)
            ),
            content
        )
    }

    @Test
    fun aFailedLoadShowsTheErrorAndAReloadAsksAgain() {
        // The failure is served first and the success second, so only a reload can reach content.
        answers += ApiResult.Failure.NetworkError(IOException("offline"))
        answers += ApiResult.Success(MatchingResultResponse(contactState = "ACCEPTED"))
        val viewModel = viewModel()
        assertEquals(MatchingResultUiState.Error, awaitState(viewModel) { it == MatchingResultUiState.Error })

        // A reload must request again instead of reusing the failed answer.
        viewModel.onUiEvent(MatchingResultUiEvent.OnReloadClick)
        val content = awaitState(viewModel) { it is MatchingResultUiState.Content } as? MatchingResultUiState.Content
        // Two requests: one on opening, one from the reload.
        assertEquals(listOf("p1", "p1"), asked)
        // no score: the points the screen was opened with; an accepted contact can no longer be liked
        assertEquals("75", (content?.items?.get(1) as? OverallFitItem)?.matchingPoints)
        assertEquals(LikeButtonState.NoLikeAllowed, content?.likeButtonState)
    }

    @Test
    fun aLikeAlreadyGivenShowsTheButtonLiked() {
        // Stored before the view model exists, for user "me" and partner "p1", the ids the like
        // observer and the params use.
        runBlocking { Counter(LikeResourceRepository(preferenceStore)).storeLike("me", "p1", Like.Profile) }
        answers += ApiResult.Success(MatchingResultResponse(contactState = "NOCONTACT"))
        val viewModel = viewModel()

        assertEquals(LikeButtonState.Liked, awaitState(viewModel) { it is MatchingResultUiState.Content }.likeButtonState)
    }
}
