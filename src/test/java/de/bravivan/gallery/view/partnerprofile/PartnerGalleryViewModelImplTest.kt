package de.bravivan.gallery.view.partnerprofile

import android.app.Application
import android.os.Looper
import app.communication.rights2.CommunicationRightsDomainMapper
import app.communication.rights2.FavoriteRightStatusDomainMapper
import app.communication.rights2.FreeTextMitigationDomainMapper
import app.communication.rights2.IceBreakerRightStatusDomainMapper
import app.communication.rights2.PictureReleaseRightStatusDomainMapper
import app.di.factories.ContextApiClientFactory
import app.di.factories.EventEngineModule
import app.location.distance.DistanceRangeMapper
import app.matchprofile.mapping.ProfileResponseMapper
import app.matchprofile.song.MatchProfileRemoteDataSource
import app.matchprofile.song.MatchProfileRepositoryImpl
import app.matchprofile.song.MatchProfileSongRemoteDataSource
import app.network.result.ApiResult
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import communication.rights.CommunicationRightsRemoteDataSourceImpl
import crash.reporting.Logger
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.gallery.view.partnerprofile.model.HintBanner
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import de.bravivan.matchprofile.data.api.MatchProfileApi
import de.bravivan.matchprofile.data.api.MatchProfileSongApi
import de.bravivan.matchprofile.data.model.BodyResponse
import de.bravivan.matchprofile.data.model.CommunicationRightsResponseImpl
import de.bravivan.matchprofile.data.model.EducationResponse
import de.bravivan.matchprofile.data.model.HowWeMatchResponse
import de.bravivan.matchprofile.data.model.KidsResponse
import de.bravivan.matchprofile.data.model.LocationResponse
import de.bravivan.matchprofile.data.model.PermissionResponse
import de.bravivan.matchprofile.data.model.PhotoResponse
import de.bravivan.matchprofile.data.model.ProfileContentResponse
import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.matchprofile.data.model.TrackResponse
import de.bravivan.matchprofile.domain.usecase.LoadPartnerProfileUseCaseImpl
import de.bravivan.matchprofile.domain.usecase.ObservePartnerProfileUseCaseImpl
import de.bravivan.mysong.domain.IsMySongEnabledUseCaseImpl
import de.bravivan.network.common.models.ApiError
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import gallery.PhotoPage
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import ue.di.CommunicationRightsRepositoryImpl

/** The partner gallery: it loads the partner's profile from the server and shows its photos, a locked photo with its teaser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerGalleryViewModelImplTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val asked = mutableListOf<String>()
    private var answer: ApiResult<ProfileResponse, ApiError> = ApiResult.Failure.NetworkError(IOException("offline"))
    private lateinit var load: LoadPartnerProfileUseCaseImpl

    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    @After
    fun tearDown() = collectors.cancel()

    private fun photo(url: String, description: String?, granted: Boolean, mitigation: String? = null) =
        PhotoResponse(1, url, description, true, PermissionResponse(granted, mitigation))

    private fun profile(vararg photos: PhotoResponse, name: String = "Anna"): ApiResult<ProfileResponse, ApiError> = ApiResult.Success(ProfileResponse(
        ProfileContentResponse(
            "Pilot", "FEMALE", KidsResponse(0, 0), BodyResponse(170, "slim"), 33,
            EducationResponse("master", null, null, null, null), LocationResponse("Hamburg", null),
            "often", "no", null, null, "single", "de", "cat", "active", emptyList(), true, photos.toList(), true,
            name, null, emptyList(), HowWeMatchResponse(80, approximated = false), "bg", null, "yes", "p1", null,
            false, null, null, null, null, null, null, isContact = false, fallbackProfileGradientId = 1,
            aboutMeStatement = null, quameTra = null, userGender = null, hasRealTimePhotoBadge = null
        ),
        CommunicationRightsResponseImpl(), userUnlockedByMe = false, contactState = null, featuredProfileState = null,
        compatibilityInsight = null
    ))

    // Built as the graph's GalleryComponentImpl builds it for the partner gallery fragment.
    private fun viewModel(index: Int): PartnerGalleryViewModelImpl {
        val app = RuntimeEnvironment.getApplication()
        val communicationRightsMapper = CommunicationRightsDomainMapper(
            FreeTextMitigationDomainMapper(logger), NotAllowedReasonCodeDomainMapperImpl(), FavoriteRightStatusDomainMapper(),
            IceBreakerRightStatusDomainMapper(), PictureReleaseRightStatusDomainMapper(),
        )
        val repository = MatchProfileRepositoryImpl(
            MatchProfileRemoteDataSource(object : MatchProfileApi {
                override suspend fun getMatchProfile(matchChiffre: String): ApiResult<ProfileResponse, ApiError> {
                    asked += "/user/profile/$matchChiffre"
                    return answer
                }
            }),
            MatchProfileSongRemoteDataSource(object : MatchProfileSongApi {
                override suspend fun getSong(userId: String): ApiResult<TrackResponse, ApiError> {
                    asked += "/user/profile/$userId/songs"
                    return ApiResult.Failure.ErrorWithoutPayload(404)
                }
            }),
            ProfileResponseMapper(DistanceRangeMapper()),
            communicationRightsMapper,
            ContextApiClientFactory.provideClient(
                EventEngineModule(), app,
                DataStorePreferenceStoreFactory(MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()), logger)
            )
        )
        val rights = CommunicationRightsRepositoryImpl(CommunicationRightsRemoteDataSourceImpl(object : CommunicationRightsApi {
            override suspend fun getPartnerProfileCommunicationRights(partnerChiffre: String) =
                error("the gallery takes the rights from the profile")
        }, communicationRightsMapper))
        return PartnerGalleryViewModelImpl(
            PartnerGalleryFragmentParams("p1", index),
            LoadPartnerProfileUseCaseImpl(
                repository,
                // The feature toggles come from the user's configuration on the server: My Song is off.
                IsMySongEnabledUseCaseImpl(object : IsFeatureEnabledUseCase { override suspend fun invoke(toggle: Toggle) = false }),
                StoreCommunicationRightsUseCaseImpl(rights)
            ).also { load = it },
            ObservePartnerProfileUseCaseImpl(repository),
            TranslatorImpl(object : TranslationRepository {
                override val translations = emptyMap<String, String>()
                override suspend fun updateTranslations() = Result.Success(translations)
            }, logger, app.resources),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit }
        ).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    private fun PartnerGalleryViewModelImpl.awaitEvents(): List<PartnerGalleryNavigationEvent> {
        val events = mutableListOf<PartnerGalleryNavigationEvent>()
        val collecting = collectors.launch { navigationEvents.collect { events += it } }
        repeat(50) { looper.idleFor(Duration.ofMillis(20)); Thread.sleep(2) }
        collecting.cancel()
        return events
    }

    @Test
    fun theLoadedPhotosAreShownFromTheOpenedIndexAndALockedOnesTeaserOffersTheUnlock() {
        answer = profile(
            photo("https://p/1.jpg", "Beach", granted = true),
            photo("https://p/2.jpg", null, granted = false, mitigation = "REDEEM_MATCH_UNLOCK")
        )
        val viewModel = viewModel(index = 1)
        viewModel.awaitEvents()

        val content = viewModel.uiState.value as PartnerGalleryUiState.Content
        assertEquals(listOf("/user/profile/p1"), asked)
        assertEquals(1, content.initialIndex)
        assertEquals(false, content.isLoading)
        assertEquals(PhotoPage.PhotoPageWithDescription("Beach", "https://p/1.jpg", true), content.pictures[0])
        assertTrue(content.pictures[1] is PhotoPage.PhotoPageWithHint)

        viewModel.handleUiEvent(PartnerGalleryUiEvent.OnPhotoTeaserClicked(1))
        assertEquals(listOf(PartnerGalleryNavigationEvent.ShowUnlockProfileDialog(displayName = "Anna", partnerId = "p1")), viewModel.awaitEvents())
    }

    @Test
    fun aPhotoWithAnUnknownMitigationAsksForThePermissionAndAFailedLoadShowsTheErrorAndCloses() {
        answer = profile(photo("https://p/1.jpg", null, granted = false, mitigation = "SOMETHING_NEW"))
        assertEquals(listOf(PartnerGalleryNavigationEvent.ShowMissingPermissionDialog), viewModel(0).awaitEvents())

        answer = ApiResult.Failure.NetworkError(IOException("offline"))
        val failed = viewModel(0).awaitEvents()
        assertEquals(1, failed.size)
        assertTrue(failed.single() is PartnerGalleryNavigationEvent.ShowErrorAndClose)
    }

    @Test
    fun theLockedPhotosBannerNamesThePartnerAndFollowsANameChangeOnReload() {
        val locked = photo("https://p/2.jpg", null, granted = false, mitigation = "REDEEM_MATCH_UNLOCK")
        answer = profile(locked)
        val viewModel = viewModel(index = 0)
        viewModel.awaitEvents()
        fun banner() = ((viewModel.uiState.value as PartnerGalleryUiState.Content).pictures[0] as PhotoPage.PhotoPageWithHint).hintBanner
        assertEquals(HintBanner.SyraFen("Anna"), banner())

        // The same partner is loaded again (as another screen does) with the same photos under a new name.
        answer = profile(locked, name = "Bea")
        collectors.launch { load("p1") }
        viewModel.awaitEvents()
        assertEquals(HintBanner.SyraFen("Bea"), banner())
    }
}
