package de.bravivan.messaging.reaction.view

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.communication.rights2.CommunicationRightsDomainMapper
import app.communication.rights2.FavoriteRightStatusDomainMapper
import app.communication.rights2.FreeTextMitigationDomainMapper
import app.communication.rights2.IceBreakerRightStatusDomainMapper
import app.communication.rights2.PictureReleaseRightStatusDomainMapper
import app.consent.LegacyMessageMapper
import app.messaging.send.PostMessageRemoteDataSource
import app.messaging.teaser.FreetextBlockerConfigFactory
import app.messaging.viewmodel.ReactionContentMapper
import app.messaging.viewmodel.ReactionViewModelBuilder
import app.network.result.ApiResult
import app.preferences.PreferenceStore
import app.resources.ids6.StringRes
import app.scarcity.SendMessageRepository
import app.translation.content.ReactionUiStateFactory
import app.translation.content.TranslatedHintTextProvider
import belteria.BelteRiaErrorChecker
import chiffre.MessagesLocalDataSource
import communication.rights.CommunicationRightsRemoteDataSourceImpl
import crash.reporting.Logger
import de.bravivan.app.caching.data.local.CachingDatabase
import de.bravivan.communication.messaging.data.remote.model.LegacyMessageResponse
import de.bravivan.communication.messaging.data.remote.model.MessageHeaderResponse
import de.bravivan.communication.messaging.data.remote.model.MessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.communication.messaging.domain.model.MessageStatus
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.communication.rights.domain.usecase.GetCommunicationRightsUseCaseImpl
import de.bravivan.communication.rights.domain.usecase.ObserveCommunicationRightsUseCaseImpl
import de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.messaging.base.domain.model.LikeElementType
import de.bravivan.contract.messaging.reaction.tracking.model.ReactionDialogParamsTrackingData
import de.bravivan.contract.messaging.reaction.view.model.ReactionDialogParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.core.models.Result
import de.bravivan.messaging.base.data.remote.api.PostMessageApi
import de.bravivan.messaging.base.domain.usecase.CountWordsDiffUseCase
import de.bravivan.messaging.base.domain.usecase.GetFreetextNotAllowedStrategyUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.SendTextMessageUseCaseImpl
import de.bravivan.messaging.base.domain.usecase.ShouldBlockPasteUseCase
import de.bravivan.messaging.reaction.view.model.ReactionNavigationEvent
import de.bravivan.messaging.reaction.view.model.ReactionUiEvent
import de.bravivan.network.common.models.ApiError
import de.bravivan.pictures.data.api.GalleryApi
import de.bravivan.pictures.domain.mapper.PhotoResponseToMatchPictureMapper
import de.bravivan.pictures.domain.usecase.ObservePartnerGalleryUseCase
import de.bravivan.pictures.domain.usecase.RefreshPartnerGalleryUseCase
import de.bravivan.syrafen.core.data.api.ProfileUnlockApi
import de.bravivan.syrafen.core.domain.usecase.ObserveProfileUnlockEventsUseCaseImpl
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import de.bravivan.usercredits.data.api.UserConsumablesApi
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse
import gallery2.PartnerGalleryRepositoryImpl
import gallery2.PictureUrlsRemoteDataSource
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ue.di.CommunicationRightsRepositoryImpl
import usercredits.di.UserCreditsModule

/** The reaction sheet: the user comments on a partner's profile element and sends; the server gets the comment and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactionViewModelImplTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CachingDatabase::class.java)
        .allowMainThreadQueries().build()
    private val sent = mutableListOf<TextMessageRequest>()
    private val events = mutableListOf<ReactionNavigationEvent>()

    @After
    fun tearDown() {
        collectors.cancel()
        database.close()
    }

    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }
    private val rightsMapper = CommunicationRightsDomainMapper(
        FreeTextMitigationDomainMapper(logger), NotAllowedReasonCodeDomainMapperImpl(), FavoriteRightStatusDomainMapper(),
        IceBreakerRightStatusDomainMapper(), PictureReleaseRightStatusDomainMapper(),
    )
    private val rights = CommunicationRightsRepositoryImpl(
        CommunicationRightsRemoteDataSourceImpl(object : CommunicationRightsApi {
            override suspend fun getPartnerProfileCommunicationRights(partnerChiffre: String) = error("not asked")
        }, rightsMapper)
    )
    private val translator = TranslatorImpl(
        object : TranslationRepository {
            override val translations = emptyMap<String, String>()
            override suspend fun updateTranslations() = Result.Success(translations)
        },
        logger,
        RuntimeEnvironment.getApplication().resources
    )
    private val postMessageApi = object : PostMessageApi {
        override suspend fun sendTextMessage(request: TextMessageRequest): ApiResult<MessageResponseWrapper, ApiError> {
            sent += request
            return ApiResult.Success(MessageResponseWrapper(
                LegacyMessageResponse(
                    messageHeader = MessageHeaderResponse(false, null, "m1", "TEXT", Date(1_000), MessageStatus.SENT, null),
                    personalMessageBody = request.personalMessageBody,
                ),
                CommunicationRightsResponseImpl(),
                "REQUEST",
            ))
        }
        override suspend fun sendSmileMessage(request: SmileMessageRequest) = error("unused")
    }
    private val galleryApi = object : GalleryApi {
        override suspend fun loadPictures(chiffreId: String) = error("not asked for a text reaction")
    }
    private val consumablesApi = object : UserConsumablesApi {
        override suspend fun getUserConsumables(consumableType: ConsumableTypeRequest): ApiResult<UserConsumablesResponse, ApiError> = error("not asked")
    }
    private val unlockApi = object : ProfileUnlockApi {
        override suspend fun unlockProfile(partnerChiffre: String, source: String) = error("not asked")
    }
    private val noDrafts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceStore::class.java)) { _, _, _ ->
        error("drafts are not touched when sending")
    } as PreferenceStore
    // The feature toggle store is not built here: the paste guard is off.
    private val toggles = object : IsFeatureEnabledUseCase {
        override suspend fun invoke(toggle: de.bravivan.contract.featuretoggle.domain.model.Toggle) = false
    }
    private val tracking = object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit }

    private fun <T> provider(create: () -> T): dagger.internal.Provider<T> = object : dagger.internal.Provider<T> { override fun get(): T = create() }

    // Built as the graph's ReactionComponentImpl builds it; the fragment passes its arguments as the handle's defaults.
    private fun viewModel(params: ReactionDialogParams): ReactionViewModel {
        val gallery = PartnerGalleryRepositoryImpl(PictureUrlsRemoteDataSource(galleryApi), PhotoResponseToMatchPictureMapper())
        val credits = UserCreditsModule()
        val unlocks = app.credits.factory.ProfileUnlockRepositoryImpl(
            credits.getUserCreditsUseCase(credits.userConsumablesRepository(credits.userConsumablesDataSource(consumablesApi, credits.userCreditsMapper()))),
            app.credits.factory.ProfileUnlockRemoteDataSource(unlockApi)
        )
        val factory = ReactionViewModelFactory.create(ReactionViewModelBuilder.create(
            provider { ReactionUiStateFactory(FreetextBlockerConfigFactory(), translator) },
            provider { GetFreetextNotAllowedStrategyUseCaseImpl() },
            provider { GetCommunicationRightsUseCaseImpl(rights) },
            provider {
                SendTextMessageUseCaseImpl(
                    SendMessageRepository(
                        PostMessageRemoteDataSource(postMessageApi),
                        MessagesLocalDataSource(GetUserChiffreUseCase { "me" }, noDrafts, database.messagesDao),
                        LegacyMessageMapper(),
                        rightsMapper,
                    ),
                    emptySet(),
                    StoreCommunicationRightsUseCaseImpl(rights),
                )
            },
            provider { BelteRiaErrorChecker(app.network.DefaultQualityErrorMapper(), bundle.BundleFactory()) },
            provider { translator },
            provider { ShouldBlockPasteUseCase(CountWordsDiffUseCase()) },
            provider { RefreshPartnerGalleryUseCase(gallery) },
            provider { ObservePartnerGalleryUseCase(gallery) },
            provider { ObserveProfileUnlockEventsUseCaseImpl(unlocks) },
            provider { ObserveCommunicationRightsUseCaseImpl(rights) },
            provider { TranslatedHintTextProvider(translator, Random.Default) },
            provider { toggles },
            provider { tracking },
            provider { ReactionContentMapper() }
        )).get()
        return factory.createViewModel(SavedStateHandle(mapOf("params" to params))).also { viewModel ->
            // As the screen: it renders the state and hands navigation events to ReactionNavigationHandler.
            collectors.launch { viewModel.uiState.collect {} }
            collectors.launch { viewModel.navigationEvents.collect { events += it } }
        }
    }

    private val params = ReactionDialogParams.TextReaction(
        userId = "anna", displayName = "Anna", unlocked = true,
        trackingData = ReactionDialogParamsTrackingData(TrackingOrigin(TrackingPath("matches_list")), LikeElementType.values().first()),
        topic = "Weekend", answer = "Hiking in the Alps",
    )

    private fun idle() = looper.idleFor(Duration.ofMillis(100))

    // Room keeps the sent message on its own threads, the view model waits on the main looper: move both until the sheet answers.
    private fun awaitNavigation() {
        repeat(400) {
            looper.idleFor(Duration.ofMillis(20))
            if (events.isNotEmpty()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aSentCommentReachesThePartnerAndClosesTheSheetWithTheSentMessage() {
        val viewModel = viewModel(params)
        idle()

        viewModel.onUiEvent(ReactionUiEvent.CommentChanged("Which trail?"))
        idle()
        viewModel.onUiEvent(ReactionUiEvent.SendClicked)
        awaitNavigation()

        assertEquals(listOf(TextMessageRequest(recipient = "anna", subject = "", personalMessageBody = "Which trail?")), sent)
        assertEquals(listOf(ReactionNavigationEvent.DismissWithMessage("anna", "Anna", StringRes.reactionSentMessage)), events)
    }

    @Test
    fun closingWithATypedCommentAsksBeforeDiscardingAndSendsNothing() {
        val viewModel = viewModel(params.copy(suppressCloseMessage = true))
        idle()

        viewModel.onUiEvent(ReactionUiEvent.CommentChanged("Which"))
        idle()
        viewModel.onUiEvent(ReactionUiEvent.RequestClose)
        awaitNavigation()

        assertEquals(emptyList<TextMessageRequest>(), sent)
        assertEquals(listOf(ReactionNavigationEvent.ShowDiscardDialog("anna", "Anna", null)), events)
    }
}
