package de.bravivan.dorsano.core.view

import android.app.Application
import app.aboutme.mapping.AboutMeResponseMapper
import app.core.time.ProviderSingletonFactory
import app.di.factories.ContextApiClientFactory
import app.di.factories.EventEngineModule
import app.dorsano.EditProfileRepositoryImpl
import app.dorsano.mapping.DorsaNoMapper
import app.dorsano.mapping.LocationResponseMapper
import app.dorsano.mapping.PhotoResponseMapper
import app.dorsano.mapping.ProfileElementResponseMapper
import app.dorsano.mapping.ProfileInformationResponseMapper
import app.dorsano.mapping.ProfileSimilarityResponseMapper
import app.dorsano.mapping.ProfileSimilarityValueResponseMapper
import app.elementvalues.mapping.LifestyleCategoryMapper
import app.elementvalues.mapping.ProfileElementTranslationMapper
import app.elementvalues.mapping.ProfileElementValueResponseMapper
import app.elementvalues.mapping.ProfileElementValuesDaoMapper
import app.elementvalues.mapping.ProfileElementValuesResponseMapper
import app.elementvalues.mapping.ProfileElementValuesToDaoMapper
import app.elementvalues.mapping.SimilarityElementKeyToLifestyleCategoryTypeMapper
import app.elementvalues.mapping.SimilarityElementValuesResponseMapper
import app.elementvalues.mapping.SimilarityValueKeyToLifestyleMapper
import app.elementvalues.mapping.SimilarityValueResponseMapper
import app.inject.dorsano.GetDorsaNoRemoteDataSourceImpl
import app.inject.dorsano.SaveProfileElementRemoteDataSourceImpl
import app.lifestyle2.CydaLorResponseMapper
import app.network.result.ApiResult
import app.preferences.DataStorePreferenceStoreFactory
import app.providers.brivetro.ReloadMatchesListTimestampStore
import app.serialization.MoshiJsonConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import de.bravivan.brivetro.list.domain.usecase.RefreshBriveTroUseCaseImpl
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.data.model.AboutMeResponse
import de.bravivan.dorsano.core.data.model.DorsaNoResponse
import de.bravivan.dorsano.core.data.model.DorsaNoWrapperResponse
import de.bravivan.dorsano.core.data.model.LocationResponse
import de.bravivan.dorsano.core.data.model.PhotoResponse
import de.bravivan.dorsano.core.data.model.ProfileElementResponse
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.core.domain.model.DorsaNoWrapper
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.data.api.ElementValuesApi
import de.bravivan.elementvalues.domain.usecase.GetLifestyleUseCaseImpl
import de.bravivan.network.common.models.ApiError
import de.bravivan.user.data.remote.model.ProfileInformationResponse
import elementvalues.ProfileElementValuesLocalDataSource
import elementvalues.ProfileElementValuesRemoteDataSource
import elementvalues.ProfileElementValuesRepositoryImpl
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profile.completeness.ProfileCompletenessLocalDataSourceImpl

/**
 * The own profile (dorsa no): its view model, built by the DorsaNo component as the graph builds it,
 * loads the user's editable profile from the server and shows its photo, fact file, answers and
 * completeness; a changed completeness asks the match list to reload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorsaNoViewModelImplTest {

    /**
     * Work started on this scope can outlive a test, so tearDown cancels it. The element values
     * repository, the completeness store and the user configuration store all run on it.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Every throwable the logger receives. The first test expects exactly one: the answer whose
     * question is missing.
     */
    private val logged = mutableListOf<Throwable>()
    /**
     * The fake API returns this answer on each call. It starts as a network error, so every test
     * sets it before it loads.
     */
    private var answer: ApiResult<DorsaNoWrapperResponse, ApiError> = ApiResult.Failure.NetworkError(IOException("offline"))
    /**
     * Counts calls to the fake API. Creating the view model and then refreshing it must add up to
     * exactly one call.
     */
    private var asked = 0
    /**
     * This is a real store, not a fake. Its timestamp stays 0 until a load reports a changed
     * completeness, so 0 means no reload was asked for.
     */
    private val reloadMatchesList = ReloadMatchesListTimestampStore()

    /**
     * Only exceptions are recorded. Init, user identifier and messages are dropped.
     */
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) { logged += throwable }
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    @After
    fun tearDown() {
        // Stops the uiState collection that viewModel() launched, so no subscriber runs into the
        // next test.
        collectors.cancel()
        applicationScope.cancel()
    }

    /**
     * A successful answer with one approved photo, one answer with its question and one without, a
     * pending occupation, and a smoker element with no status. The first
     * ProfileInformationResponse argument is the completeness the use case compares between loads,
     * so 60 shows as a progress of 0.6.
     */
    private fun profile(completeness: Int) = ApiResult.Success(DorsaNoWrapperResponse(
        DorsaNoResponse(
            "me1", true, null, LocationResponse("20095", "Hamburg", "Hamburg", "Hamburg, Germany", null),
            listOf(
                AboutMeResponse(7, "Sailing", "My weekend", ApprovalStatus.APPROVED),
                AboutMeResponse(8, "No topic", null, null)
            ),
            listOf(
                ProfileElementResponse("OCCUPATION", "FREETEXT", "Job", null, null, null, "Pilot", ApprovalStatus.AWAITING_APPROVAL),
                ProfileElementResponse("SMOKER", "SINGLE_CHOICE", "Smoker", "no", null, null, null, null)
            ),
            listOf(PhotoResponse(3, "https://p/me.jpg", null, ApprovalStatus.APPROVED)),
            emptyList(),
            emptyList()
        ),
        ProfileInformationResponse(completeness, 1, 12, 1, 10, false, false, null, 0, 0)
    ))

    /**
     * One store backs the element values, the completeness, the badge, the user configuration and
     * the event engine. The first use builds it.
     */
    private val preferenceStore by lazy {
        ContextApiClientFactory.provideClient(
            EventEngineModule(), RuntimeEnvironment.getApplication(),
            DataStorePreferenceStoreFactory(MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()), logger)
        )
    }

    /**
     * The element values come only from the local store. A call to the API throws
     * IllegalStateException, so nothing here may reach the server for them.
     */
    private val elementValues by lazy {
        ProfileElementValuesRepositoryImpl(
            ProfileElementValuesLocalDataSource(ProfileElementValuesToDaoMapper(), ProfileElementValuesDaoMapper(logger), preferenceStore),
            ProfileElementValuesRemoteDataSource(
                object : ElementValuesApi { override suspend fun getProfileElementValues() = error("not asked") },
                ProfileElementValuesResponseMapper(
                    ProfileElementValueResponseMapper(ProfileElementTranslationMapper(), logger),
                    SimilarityElementValuesResponseMapper(SimilarityValueResponseMapper())
                )
            ),
            LifestyleCategoryMapper(SimilarityElementKeyToLifestyleCategoryTypeMapper(), SimilarityValueKeyToLifestyleMapper()),
            applicationScope
        )
    }

    // Built as the graph's getDorsaNoUseCase() and its editProfileRepositoryProvider build it; the completeness rule is tested on it directly.
    private val useCase: de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCaseImpl by lazy {
        // The same instance backs the view model and load(), so both share one stored completeness
        // and one matches list store.
        de.bravivan.dorsano.core.domain.usecase.GetDorsaNoUseCaseImpl(
            EditProfileRepositoryImpl(
                SaveProfileElementRemoteDataSourceImpl(object : SaveProfileElementApi {
                    // Throws if called; no test here saves an element.
                    override suspend fun saveProfileElement(profileElementRequest: de.bravivan.dorsano.core.data.model.ProfileElementRequest) =
                        error("not asked")
                }),
                GetDorsaNoRemoteDataSourceImpl(object : GetDorsaNoApi {
                    // The only server answer the use case sees. Each call is counted and gets
                    // whatever answer holds at that moment.
                    override suspend fun getDorsaNo(): ApiResult<DorsaNoWrapperResponse, ApiError> {
                        asked++
                        return answer
                    }
                }),
                DorsaNoMapper(
                    AboutMeResponseMapper(logger),
                    CydaLorResponseMapper(GetLifestyleUseCaseImpl(elementValues)) as app.mapping.Mapper<
                        de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse,
                        de.bravivan.elementvalues.contract.domain.model.CydaLor>,
                    LocationResponseMapper(), PhotoResponseMapper(), ProfileElementResponseMapper(),
                    ProfileSimilarityResponseMapper(ProfileSimilarityValueResponseMapper())
                ),
                ProfileInformationResponseMapper(),
                ProfileCompletenessLocalDataSourceImpl(applicationScope, preferenceStore)
            ),
            RefreshBriveTroUseCaseImpl(ProviderSingletonFactory.newInstance(), reloadMatchesList)
        )
    }

    /**
     * A translator with no translations. updateTranslations succeeds and returns the same empty
     * map.
     */
    private val translator by lazy {
        de.bravivan.translation.domain.TranslatorImpl(object : de.bravivan.translation.domain.repository.TranslationRepository {
            override val translations = emptyMap<String, String>()
            override suspend fun updateTranslations() = Result.Success(translations)
        }, logger, RuntimeEnvironment.getApplication().resources)
    }

    // The feature toggles come from the user's configuration on the server (all off); the session token says: not premium.
    private val toggles = object : de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase {
        // With every toggle off, my song and the new nudges count as disabled.
        override suspend fun invoke(toggle: de.bravivan.contract.featuretoggle.domain.model.Toggle) = false
    }
    /**
     * A null token is what makes the user not premium for the completion progress and the
     * celebrate layer.
     */
    private val token = object : de.bravivan.contract.auth.domain.usecase.GetTokenUseCase {
        override suspend fun invoke() = null
        // The old entry point also answers null, so either call path sees no token.
        @Deprecated("Use invoke() instead")
        override fun invokeOld() = null
    }

    // Built as the graph's dorsaNoUiStateFactory() builds it for the DorsaNo view model.
    private fun uiStateFactory(): app.dorsano.providers.DorsaNoUiStateFactory {
        // A new resolver on each call. All of them read the same element values repository.
        val profileElementResolver = app.dorsano.ProfileElementResolver(
            de.bravivan.elementvalues.domain.usecase.GetProfileElementValuesUseCaseImpl(elementValues)
        )
        val profileElementTextResolver = app.dorsano.providers.ProfileElementTextResolver(translator)
        val profileElementIdToIconMapper = app.dorsano.mapping.ProfileElementIdToIconMapper()
        return app.dorsano.providers.DorsaNoUiStateFactory(
            app.lifestyle3.CydaLorMapper(
                app.lifestyle.icons.LifestyleCategoryColorMapper(),
                app.lifestyle.icons.LifestyleCategoryIconMapper(),
                app.lifestyle.icons.LifestyleTypeToIconMapper(),
                de.bravivan.elementvalues.domain.CydaLorTrackingIdFactoryImpl()
            ),
            app.dorsano.providers.HeaderUiStateFactory(
                profileElementResolver,
                dorsano.mapping.PhotoToProfilePhotoMapper(dorsano.mapping.ApprovalStatusToPhotoReviewTagStateMapper()),
                dorsano.mapping.ApprovalStatusToReviewTagStateMapper(),
                dorsano.mapping.ApprovalStatusToPhotoReviewTagStateMapper()
            ),
            profileElementResolver,
            app.dorsano.mapping.FactFileItemsBuilder(
                app.dorsano.DefaultProfileElements(), profileElementIdToIconMapper, profileElementTextResolver, profileElementResolver
            ),
            toggles,
            app.translation2.DorsaNoFactFileItemListFactory(
                app.translation2.KidsFactFileItemFactory(
                    profileElementResolver, profileElementTextResolver, profileElementIdToIconMapper,
                    app.translation.injection.CydaLorStrings(translator), translator
                ),
                profileElementResolver,
                profileElementTextResolver,
                address.AddressFormatter(translator),
                profileElementIdToIconMapper,
                translator,
                measure.MeasureSystem.IMPERIAL
            ),
            de.bravivan.dorsano.core.domain.mapper.ProfileSimilarityToProfileLifestyleCategoryMapper(app.dorsano.mapping.ProfileLifestyleAnswerMapper()),
            app.editprofile.lifestyle.SolriLorGroupMapperImpl(
                de.bravivan.elementvalues.domain.usecase.GetSupportedLifestyleCategoriesUseCaseImpl(elementValues),
                app.lifestyle.icons.LifestyleCategoryColorMapper(),
                app.lifestyle.icons.LifestyleCategoryIconMapper(),
                app.lifestyle.icons.LifestyleTypeToIconMapper(),
                de.bravivan.dorsano.lifestyle.editstack.domain.mapper.LifestyleCategoryTypeToSimilaritySubCategoryMapper()
            ),
            dorsano.mapping.UserConfigurationToDisplayConfigurationMapper(),
            de.bravivan.dorsano.completeness.domain.factory.ProfileCompletionHintCollectionFactoryImpl(
                listOf(
                    de.bravivan.dorsano.completeness.domain.factory.PhotoCompletionHintFactory(translator),
                    de.bravivan.dorsano.completeness.domain.factory.AboutMeCompletionHintFactory(translator),
                    de.bravivan.dorsano.completeness.domain.factory.AboutMeStatementCompletionHintFactory(translator),
                )
            ),
            premium.CompletionProgressMapper(de.bravivan.user.domain.IsUserPremiumMemberUseCaseImpl(token)),
            setOf(dorsano.di.DorsaNoMenuModule.provideDorsaNoMenuItem())
        )
    }


    /**
     * awaitContent advances the main looper's clock by hand.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Main.immediate starts the collection at once on the test's main thread. It keeps uiState
     * collected for the whole test and is cancelled in tearDown.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * The answer for every API the view model calls whose result these tests do not check.
     */
    private val offline = ApiResult.Failure.NetworkError(IOException("not needed here"))

    // Built as the graph's dorsaNoFragmentFactory() builds it; the fragment asks it for the own profile.
    private fun viewModel(): DorsaNoViewModelImpl {
        val profileElementResolver = app.dorsano.ProfileElementResolver(
            de.bravivan.elementvalues.domain.usecase.GetProfileElementValuesUseCaseImpl(elementValues)
        )
        val aboutMeModule = dorsano.aboutme.di.AboutMeModule()
        val aboutMeQuestionsRepository = aboutMeModule.provideRepository(
            aboutMeModule.provideRemoteDataSource(
                object : de.bravivan.dorsano.aboutme.data.remote.api.AboutMeQuestionsApi {
                    // The unanswered questions fail to load. Saving, ordering and deleting throw
                    // if called.
                    override suspend fun getUnansweredAboutMeAnswers() = offline
                    override suspend fun saveAboutMeAnswer(statementRequest: de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerRequest) = error("not asked")
                    override suspend fun orderAboutMeQuestions(aboutMeQuestionsOrderRequest: de.bravivan.dorsano.aboutme.data.model.AboutMeQuestionsOrderRequest) = error("not asked")
                    override suspend fun deleteAboutMeQuestion(questionId: Int) = error("not asked")
                },
                aboutMeModule.provideAnswerMapper(),
                aboutMeModule.provideOrderMapper(),
                aboutMeModule.provideCollectionMapper(logger, AboutMeResponseMapper(logger)),
                apierror.ApiErrorExtractor()
            )
        )
        val mySongRepository = app.mysong.data.MySongRepositoryImpl(
            app.mysong.factory.MySongRemoteDataSourceImpl(object : de.bravivan.dorsano.mysong.data.remote.MySongApi {
                // My song fails to load; removing it throws if called.
                override suspend fun getMySong() = offline
                override suspend fun remove() = error("not asked")
            })
        )
        // One dispatcher provider is shared by the user configuration store and the component.
        val controlFlows = app.messaging.module.DispatcherProvider()
        val personalityTraits = personality.trait.PersonalityTraitRepositoryImpl(
            personality.datasource.PersonalityTraitDataSource(object : de.bravivan.soldafen.data.remote.api.RenleLorApi {
                override suspend fun getRenleLor() = offline
            }),
            de.bravivan.user.domain.GetUserChiffreUseCaseImpl(token),
            app.soldafen.di.PersonalityMapper(
                app.soldafen.di.PersonalityCategoryMapper(
                    app.soldafen.di.PersonalityTraitGroupMapper(
                        app.soldafen.di.PersonalityTraitGroupDescriptionMapper(),
                        app.soldafen.di.PersonalityTraitMapper(),
                        app.soldafen.di.PrincipleMapper()
                    )
                ),
                app.soldafen.di.PersonalityMotivationMapper(app.soldafen.di.MotivationDescriptionMapper(app.soldafen.di.MotivationMapper()))
            )
        )
        // One tracking id mapper feeds both tracking origin factories.
        val profileElementIdMapper: app.mapping.Mapper<ProfileElementId, String> =
            de.bravivan.dorsano.core.domain.tracking.ProfileElementIdToProfileElementTrackingTargetIdMapper()
        // createFragment(true) hands back the view model. Its uiState is collected right away on
        // the main looper.
        return app.ixletra.DorsaNoComponentFactory.create(
            app.ixletra.DorsaNoComponentDependencies.create(
                { translator },
                {
                    de.bravivan.dorsano.core.domain.usecase.SetShouldShowBadgeOnMyProfileMenuUseCaseImpl(
                        app.dorsano.ShouldShowBadgeRepository(app.dorsano.ShouldShowBadgeLocalDataSource(preferenceStore))
                    )
                },
                {
                    de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCaseImpl(
                        de.bravivan.userconfiguration.data.repository.UserConfigurationRepositoryImpl(
                            object : de.bravivan.userconfiguration.data.api.UserConfigurationApi {
                                // The user configuration never arrives from the server. Only what
                                // the local store holds applies.
                                override suspend fun getUserConfiguration() = offline
                            },
                            userconfiguration.factory.UserConfigurationLocalDataSource(
                                preferenceStore, userconfiguration.factory.UserConfigurationDaoMapper(), applicationScope, controlFlows
                            )
                        )
                    )
                },
                { de.bravivan.dorsano.aboutme.domain.usecase.DeleteAboutMeQuestionUseCase(aboutMeQuestionsRepository) },
                { de.bravivan.dorsano.aboutme.domain.usecase.OrderAboutMeQuestionsUseCase(aboutMeQuestionsRepository) },
                { de.bravivan.dorsano.lifestyle.editstack.domain.mapper.LifestyleCategoryTypeToSimilaritySubCategoryMapper() },
                { de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoryUseCaseImpl(elementValues) },
                { object : de.bravivan.contract.tracking.core.domain.TrackEventUseCase { override fun invoke(event: de.bravivan.contract.tracking.core.model.TrackingEvent) = Unit } },
                { dorsano.mapping.PhotoListToGalleryPhotoMapper() },
                { de.bravivan.mysong.domain.IsMySongEnabledUseCaseImpl(toggles) },
                { uiStateFactory() },
                { de.bravivan.dorsano.mysong.domain.usecase.RemoveMySongUseCaseImpl(mySongRepository) },
                {
                    // Searching or selecting a song throws if called.
                    de.bravivan.selrelia.domain.SelectMySongUseCaseImpl(
                        app.selrelia.data.SongRepositoryPickerImpl(app.norverio.data.NorveRioRemoteDataSource(object : de.bravivan.selrelia.data.remote.NorveRioApi {
                            override suspend fun search(query: String) = error("not asked")
                            override suspend fun select(request: de.bravivan.selrelia.data.model.SelectSongRequest) = error("not asked")
                        }))
                    )
                },
                { controlFlows },
                { de.bravivan.dorsano.mysong.domain.usecase.GetMySongUseCaseImpl(mySongRepository) },
                app.ixletra.ProfileElementValuesFactory.create { de.bravivan.elementvalues.domain.usecase.GetProfileElementValuesUseCaseImpl(elementValues) },
                { useCase },
                { de.bravivan.dorsano.aboutme.domain.usecase.GetUnansweredAboutMeAnswersUseCase(aboutMeQuestionsRepository) },
                { de.bravivan.soldafen.domain.usecase.RemoveFromRenleLorCacheUseCaseImpl(personalityTraits) },
                { de.bravivan.soldafen.domain.usecase.UpdateRenleLorUseCaseImpl(personalityTraits) },
                { app.translation2.EditProfileElementTrackingOriginFactory(profileElementIdMapper) },
                { app.editprofile.tracking.TrackingOriginMapper(profileElementIdMapper) },
                {
                    // Toggles are off, there is no token, and the event engine's repository uses
                    // the shared preference store.
                    de.bravivan.dorsano.core.domain.usecase.ShouldShowCelebrateCompletenessLayerUseCase(
                        de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(toggles),
                        de.bravivan.user.domain.IsUserPremiumMemberUseCaseImpl(token),
                        de.bravivan.eventengine.domain.EventEngineImpl_Factory.newInstance(
                            RuntimeEnvironment.getApplication().resources,
                            ProviderSingletonFactory.newInstance(),
                            EventEngineModule().let { it.createEventRepository(it.createLocalDataSource(preferenceStore)) }
                        )
                    )
                }
            )
        ).get().createFragment(true).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    /**
     * Up to 200 rounds. Each round advances the main looper 20 ms and then sleeps 5 ms of real
     * time, so work on Dispatchers.Default can finish. That is 4 s of looper time and at least 1 s
     * of real time before it fails with the last state.
     */
    private fun DorsaNoViewModelImpl.awaitContent(): de.bravivan.dorsano.core.view.model.DorsaNoUiState.Content {
        repeat(200) {
            looper.idleFor(Duration.ofMillis(20))
            (uiState.value as? de.bravivan.dorsano.core.view.model.DorsaNoUiState.Content)?.let { return it }
            Thread.sleep(5)
        }
        error("no content: ${uiState.value}")
    }

    /**
     * Calls the use case directly and blocks until it finishes, with no view model involved.
     */
    private fun load(): Result<DorsaNoWrapper> = runBlocking { useCase() }

    @Test
    fun theOwnProfileIsLoadedAndShownWithItsPhotoFactFileAnswersAndCompleteness() {
        answer = profile(completeness = 60)
        val viewModel = viewModel()
        viewModel.refresh()

        val state = viewModel.awaitContent()

        // One fetch for creating the view model and refreshing it together.
        assertEquals(1, asked)
        // The first load has no earlier completeness to compare with, so the match list is not
        // asked to reload.
        assertEquals(0L, reloadMatchesList.timestamp)
        assertEquals("https://p/me.jpg", state.header.imageUrl)
        assertTrue(state.header.showIdVerificationBadge)
        // The order is REGION, OCCUPATION, SMOKER, KIDS_TOTAL. REGION and KIDS_TOTAL are not among
        // the response's elements. SMOKER has a null status and shows as NO_ENTRY; OCCUPATION
        // keeps its AWAITING_APPROVAL.
        assertEquals(
            listOf(
                ProfileElementId.REGION to ApprovalStatus.NO_ENTRY,
                ProfileElementId.OCCUPATION to ApprovalStatus.AWAITING_APPROVAL,
                ProfileElementId.SMOKER to ApprovalStatus.NO_ENTRY,
                ProfileElementId.KIDS_TOTAL to ApprovalStatus.APPROVED
            ),
            state.factFileItems.map { it.profileElementId to it.approvalStatus }
        )
        // The region item shows the location's formatted text, not the city.
        assertEquals("Hamburg, Germany", state.factFileItems.first().text)
        // An answer without its question is left out, and logged.
        assertEquals(listOf("My weekend" to "Sailing"), state.profileQuestions.map { it.topic to it.answer })
        assertEquals(1, logged.size)
        // A completeness of 60 from the server becomes a progress of 0.6.
        assertEquals(0.6f, state.profileCompletion.progressState.progress, 0.001f)
    }

    @Test
    fun aChangedCompletenessAsksTheMatchListToReloadAndAFailedLoadKeepsTheLastCompleteness() {
        answer = profile(completeness = 60)
        // Stores 60 as the first completeness and asks for no reload.
        load()
        assertEquals(0L, reloadMatchesList.timestamp)

        answer = profile(completeness = 80)
        // oldCompleteness is the value stored by the previous load (60), not the new 80. The
        // difference sets the reload timestamp.
        assertEquals(60, (load() as Result.Success).data.oldCompleteness)
        assertNotEquals(0L, reloadMatchesList.timestamp)

        answer = ApiResult.Failure.NetworkError(IOException("offline"))
        // A failed load returns Result.Error and leaves the stored 80 untouched. So the next
        // success reports 80 as old, with no change.
        assertTrue(load() is Result.Error)
        answer = profile(completeness = 80)
        assertEquals(80, (load() as Result.Success).data.oldCompleteness)
    }
}
