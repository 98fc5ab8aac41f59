package de.bravivan.syrafen.core.domain.usecase

import android.app.Application
import androidx.room.Room
import app.brivetro.BriveTroRemoteDataSourceImpl
import app.communication.rights2.CommunicationRightsDomainMapper
import app.communication.rights2.FavoriteRightStatusDomainMapper
import app.communication.rights2.FreeTextMitigationDomainMapper
import app.communication.rights2.IceBreakerRightStatusDomainMapper
import app.communication.rights2.PictureReleaseRightStatusDomainMapper
import app.consent.EntityToMessageMapper
import app.consent.MessageResponseMapper
import app.core.time.ProviderSingletonFactory
import app.credits.factory.ProfileUnlockRemoteDataSource
import app.credits.factory.ProfileUnlockRepositoryImpl
import app.di.factories.ContextApiClientFactory
import app.di.factories.EventEngineModule
import app.factories.ChatListLocalDataSource
import app.factories.ChatListRefreshStoreImpl
import app.factory.model.ChatListRepositoryImpl
import app.factory.model.ChatResponseToEntityMapper
import app.factory.model.ChatWithContactMapper
import app.factory.model.ContactEntityToDomainMapper
import app.location.distance.DistanceRangeMapper
import app.location.distance.SegmentedLocationMapper
import app.matchprofile.mapping.ProfileResponseMapper
import app.matchprofile.song.MatchProfileRemoteDataSource
import app.matchprofile.song.MatchProfileRepositoryImpl
import app.matchprofile.song.MatchProfileSongRemoteDataSource
import app.network.result.ApiResult
import app.preferences.DataStorePreferenceStoreFactory
import app.providers.brivetro.BriveTroRepositoryImpl
import app.providers.chats.ChatListRemoteDataSource
import app.serialization.MoshiJsonConverter
import app.visitors.VisitorListModule
import brivetro.BriveTroMapper
import brivetro.CydaLorMapper
import brivetro.PartnerProfileSimilarityValueMapper
import brivetro.PartnerSuggestionMapper
import brivetro.PreviewMapper
import brivetro.ZalreRenMapper
import collection.NoContent
import color.HexStringToColorMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import communication.rights.CommunicationRightsRemoteDataSourceImpl
import crash.reporting.Logger
import de.bravivan.aldarex.favorite.data.remote.FavoritesApi
import de.bravivan.aldarex.visitor.data.remote.VisitorsApi
import de.bravivan.app.caching.data.local.CachingDatabase
import de.bravivan.brivetro.list.data.api.BriveTroApi
import de.bravivan.brivetro.list.data.model.BriveTroResponse
import de.bravivan.brivetro.list.data.model.PartnerSuggestionResponse
import de.bravivan.brivetro.list.data.model.PreviewResponse
import de.bravivan.brivetro.list.data.model.ProfileImageResponse
import de.bravivan.brivetro.list.data.model.ZalreRenResponse
import de.bravivan.chats.data.remote.ChatListApi
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.matchprofile.data.api.MatchProfileApi
import de.bravivan.matchprofile.data.api.MatchProfileSongApi
import de.bravivan.matchprofile.domain.PartnerProfileOnProfileUnlockNotifierImpl
import de.bravivan.matchprofile.domain.usecase.LoadPartnerProfileUseCaseImpl
import de.bravivan.matchrequest.incoming.data.IncomingMatchRequestListRepositoryImpl
import de.bravivan.matchrequest.incoming.data.remote.IncomingMatchRequestApi
import de.bravivan.mysong.domain.IsMySongEnabledUseCaseImpl
import de.bravivan.network.common.models.ApiError
import de.bravivan.network.common.models.Notification
import de.bravivan.syrafen.core.data.api.ProfileUnlockApi
import de.bravivan.syrafen.core.domain.model.UnlockProfile
import de.bravivan.syrafen.core.domain.model.UnlockProfileResult
import de.bravivan.usercredits.data.api.UserConsumablesApi
import de.bravivan.usercredits.data.api.model.ConsumableTypeRequest
import de.bravivan.usercredits.data.api.model.UserConsumablesResponse
import favorite.local.FavoritesLocalDataSourceImpl
import favorites.FavoritesRepositoryImpl
import favorites2.FavoritesRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import partnerlist.visitor.VisitorsRepositoryImpl
import ue.di.CommunicationRightsRepositoryImpl

/**
 * The unlock profile dialog's use case: unlocking calls the server, reloads the user's unlocks and
 * tells the listeners the graph gives it (rights, chat, partner suggestion, partner profile); a
 * suggestion's special similarity with a missing or invalid colour keeps the item, without colour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlockProfileUseCaseImplTest {

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others that the local data
     * sources start in this scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Each test gets a fresh in-memory database, because JUnit creates a new instance of the class
     * per test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CachingDatabase::class.java).build()
    /**
     * Each fake API call adds "METHOD path" here, so the tests can assert exactly which calls were
     * made and in what order.
     */
    private val asked = mutableListOf<String>()
    /**
     * The mappers report bad input through the logger; the first test expects exactly two entries
     * here.
     */
    private val logged = mutableListOf<Throwable>()
    /**
     * This is read each time unlockProfile is called; the refusal test replaces it before invoking
     * the use case.
     */
    private var unlockAnswer: ApiResult<NoContent, ApiError> = ApiResult.Success(NoContent)
    /**
     * Every follow-up endpoint the listeners hit fails with a network error, yet the first test
     * still expects ProfileUnlocked.
     */
    private val offline = ApiResult.Failure.NetworkError(IOException("not needed here"))

    /**
     * Only exceptions are kept; the other calls are ignored.
     */
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) { logged += throwable }
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    @After
    fun tearDown() {
        // The scope is cancelled before the database closes, so coroutines handed to the local
        // data sources stop before their DAOs go away.
        applicationScope.cancel()
        database.close()
    }

    /**
     * Only the chiffre varies. The first similarity has a valid headline colour and an invalid
     * sub-headline colour; the second has no headline colour and a valid sub-headline colour.
     */
    private fun suggestion(chiffre: String) = PartnerSuggestionResponse(
        chiffre, "Anna", ProfileImageResponse("https://p/a.jpg"), SegmentedLocationResponse("Hamburg", null, null), null, 33, "80",
        null, true, false, false, true, PreviewResponse(), null, emptyList(), 0, de.bravivan.brivetro.list.data.model.CommunicationRightsResponseImpl(), true,
        listOf(
            ZalreRenResponse(1, "dogs", null, name = "Dog lovers", headline = null, headlineColor = "#FF112233", subHeadlineColor = "not a colour"),
            ZalreRenResponse(2, "hiking", null, name = "Hikers", headline = null, headlineColor = null, subHeadlineColor = "#445566")
        ),
        null
    )

    // Built as the graph's unlockProfileUseCase() and briveTroRepositoryInstance build them.
    private val briveTro = BriveTroRepositoryImpl(
        BriveTroRemoteDataSourceImpl(
            object : BriveTroApi {
                // The use case asks for one partner's id; the map is keyed by that id so the
                // lookup finds the suggestion.
                override suspend fun getBriveTro(partnerIds: String?): ApiResult<BriveTroResponse, ApiError> {
                    asked += "GET /brivetro?partnerUserIds=$partnerIds"
                    return ApiResult.Success(BriveTroResponse(mapOf(partnerIds!! to suggestion(partnerIds)), emptyList()))
                }
            },
            BriveTroMapper(
                PartnerSuggestionMapper(
                    SegmentedLocationMapper(DistanceRangeMapper()),
                    PreviewMapper(),
                    PartnerProfileSimilarityValueMapper(),
                    communicationRightsMapper(),
                    ZalreRenMapper(HexStringToColorMapper(), logger),
                    CydaLorMapper(logger)
                )
            )
        ),
        matching.storage.InMemoryPartnerSuggestionCache()
    )

    /**
     * The same construction serves three places; each call builds a new mapper.
     */
    private fun communicationRightsMapper() = CommunicationRightsDomainMapper(
        FreeTextMitigationDomainMapper(logger), NotAllowedReasonCodeDomainMapperImpl(), FavoriteRightStatusDomainMapper(),
        IceBreakerRightStatusDomainMapper(), PictureReleaseRightStatusDomainMapper(),
    )

    /**
     * Built fresh per test; the fakes close over this instance's asked, unlockAnswer and database.
     */
    private fun useCase(): UnlockProfileUseCaseImpl {
        val context = RuntimeEnvironment.getApplication()
        val timeSource = ProviderSingletonFactory.newInstance()
        // One preference store is shared by the match profile repository and the visitor sources.
        val preferenceStore = ContextApiClientFactory.provideClient(
            EventEngineModule(), context,
            DataStorePreferenceStoreFactory(MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()), logger)
        )
        // Shared by the use case and the partner-profile notifier's store use case.
        val communicationRights = CommunicationRightsRepositoryImpl(
            CommunicationRightsRemoteDataSourceImpl(object : CommunicationRightsApi {
                override suspend fun getPartnerProfileCommunicationRights(partnerChiffre: String): ApiResult<de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl, ApiError> {
                    asked += "GET /user/profile/$partnerChiffre/communicationrights"
                    return offline
                }
            }, communicationRightsMapper())
        )
        val matchProfiles = MatchProfileRepositoryImpl(
            MatchProfileRemoteDataSource(object : MatchProfileApi {
                override suspend fun getMatchProfile(matchChiffre: String) = offline.also { asked += "GET /user/profile/$matchChiffre" }
            }),
            MatchProfileSongRemoteDataSource(object : MatchProfileSongApi {
                // The MySong toggle below answers false, so the first test expects no songs
                // request.
                override suspend fun getSong(userId: String) = offline.also { asked += "GET /user/profile/$userId/songs" }
            }),
            ProfileResponseMapper(DistanceRangeMapper()),
            communicationRightsMapper(),
            preferenceStore
        )
        val mitigationMapper = VisitorListModule.provideMitigationMapper(logger)
        val userCreditsModule = usercredits.di.UserCreditsModule()
        return UnlockProfileUseCaseImpl(
            ChatListRepositoryImpl(
                ChatListRemoteDataSource(object : ChatListApi {
                    // Only the single chat may be fetched; reloading the whole list throws.
                    override suspend fun getChatList(offset: Int, limit: Int) = error("the list is not reloaded")
                    override suspend fun getChat(userId: String) = offline.also { asked += "GET /user/mycontacts/$userId" }
                }),
                ChatListLocalDataSource(database.profileDao, applicationScope, ChatListRefreshStoreImpl()),
                ChatResponseToEntityMapper(timeSource),
                ChatWithContactMapper(ContactEntityToDomainMapper(timeSource)),
                timeSource
            ),
            FavoritesRepositoryImpl(
                FavoritesRemoteDataSource(object : FavoritesApi {
                    // These fakes throw if called: an unlock must not touch favourites, visitors
                    // or incoming requests.
                    override suspend fun getFavorites(offset: Int, amount: Int) = error("not asked")
                    override suspend fun getFavorite(chiffre: String) = error("not asked")
                }),
                FavoritesLocalDataSourceImpl(
                    applicationScope, database.favoriteDao, app.provider.FavoriteResponseToEntityMapper(), app.provider.FavoriteEntityMapper()
                )
            ),
            briveTro,
            PartnerProfileOnProfileUnlockNotifierImpl(
                LoadPartnerProfileUseCaseImpl(
                    matchProfiles,
                    IsMySongEnabledUseCaseImpl(object : IsFeatureEnabledUseCase { override suspend fun invoke(toggle: Toggle) = false }),
                    StoreCommunicationRightsUseCaseImpl(communicationRights)
                )
            ),
            VisitorsRepositoryImpl(
                app.aldarex.visitors.VisitorsPageRemoteDataSource(object : VisitorsApi {
                    override suspend fun getVisitors() = error("not asked")
                    override suspend fun getVisitor(chiffre: String) = error("not asked")
                }),
                aldarex.factory.VisitorListUserSettingsLocalDataSource(applicationScope, preferenceStore),
                VisitorListModule.provideVisitorListStore(applicationScope, preferenceStore, mitigationMapper),
                aldarex.factory.VisitorsLocalDataSource(
                    applicationScope, database.visitorLocalDataSource,
                    app.di.providers.VisitorResponseToEntityMapper(), app.di.providers.VisitorEntityToVisitorMapper()
                ),
                VisitorListModule.providePermissionMapper(mitigationMapper)
            ),
            IncomingMatchRequestListRepositoryImpl(
                object : IncomingMatchRequestApi {
                    override suspend fun getIncomingMatchRequests(timestamp: Long?, amount: Int) = error("not asked")
                },
                MessageResponseMapper(),
                EntityToMessageMapper(FreeTextMitigationDomainMapper(logger))
            ),
            communicationRights,
            ProfileUnlockRepositoryImpl(
                userCreditsModule.getUserCreditsUseCase(
                    userCreditsModule.userConsumablesRepository(
                        userCreditsModule.userConsumablesDataSource(
                            object : UserConsumablesApi {
                                override suspend fun getUserConsumables(consumableType: ConsumableTypeRequest): ApiResult<UserConsumablesResponse, ApiError> {
                                    asked += "GET /user/consumables/${consumableType.apiValue}"
                                    // Every consumables reload succeeds, in both tests.
                                    return ApiResult.Success(UserConsumablesResponse(2))
                                }
                            },
                            userCreditsModule.userCreditsMapper()
                        )
                    )
                ),
                ProfileUnlockRemoteDataSource(object : ProfileUnlockApi {
                    override suspend fun unlockProfile(partnerChiffre: String, source: String): ApiResult<NoContent, ApiError> {
                        asked += "PUT /user/relations/$partnerChiffre/unlock?source=$source"
                        // Read at call time, so setting unlockAnswer at any point before invoking
                        // takes effect.
                        return unlockAnswer
                    }
                })
            )
        )
    }

    @Test
    fun anUnlockCallsTheServerReloadsTheUnlocksAndTellsTheListenersOfThePartner() = runBlocking {
        val result = useCase()(UnlockProfile("p1", "chat"))

        assertEquals(UnlockProfileResult.ProfileUnlocked, result)
        // The PUT comes first, then the unlocks reload, then the listeners in this order: rights,
        // chat, suggestion, profile.
        assertEquals(
            listOf(
                "PUT /user/relations/p1/unlock?source=chat",
                "GET /user/consumables/matchunlocks",
                "GET /user/profile/p1/communicationrights",
                "GET /user/mycontacts/p1",
                "GET /brivetro?partnerUserIds=p1",
                "GET /user/profile/p1"
            ),
            asked
        )
        // Only the suggestion refresh sets this; the refusal test expects it to stay null.
        val special = briveTro.lastRefreshedPartnerSuggestion.value!!.specialSimilarities
        // "#FF112233" stays; a missing headline colour gives null but the item is kept.
        assertEquals(listOf("Dog lovers" to "#FF112233", "Hikers" to null), special.map { it.name to it.headlineColor?.color })
        // The name colour comes from subHeadlineColor: "not a colour" becomes null and "#445566"
        // is kept.
        assertEquals(listOf(null, "#445566"), special.map { it.nameColor?.color })
        // Two exceptions were logged, and neither one stopped the unlock.
        assertEquals(2, logged.size)
    }

    @Test
    fun aRefusedUnlockGivesTheServersMessageReloadsTheUnlocksAndTellsNoOne() = runBlocking {
        // A 409 whose payload carries a notification; its message becomes the result's error
        // message.
        unlockAnswer = ApiResult.Failure.ErrorWithPayload(ApiError(Notification(message = "No unlocks left")), 409)

        val result = useCase()(UnlockProfile("p1", "chat"))

        assertEquals("No unlocks left", (result as UnlockProfileResult.FailedWithErrorMessage).errorMessage)
        // A refused unlock still reloads the unlocks but informs no listener.
        assertEquals(listOf("PUT /user/relations/p1/unlock?source=chat", "GET /user/consumables/matchunlocks"), asked)
        assertNull(briveTro.lastRefreshedPartnerSuggestion.value)
    }
}
