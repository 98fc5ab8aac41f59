package matchprofile.view

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import app.di.factories.EventEngineModule
import app.matchprofile.mapping.ProfileResponseMapper
import app.matchprofile.song.MatchProfileActionsRepositoryImpl
import app.matchprofile.song.MatchProfileEventsRepositoryImpl
import app.matchprofile.song.MatchProfileRemoteDataSource
import app.matchprofile.song.MatchProfileRepositoryImpl
import app.matchprofile.song.MatchProfileSongRemoteDataSource
import app.messaging.likes.LikeResourceRepository
import app.messaging.module.DispatcherProvider
import app.network.result.ApiResult
import app.preferences.DataStorePreferenceStoreFactory
import app.scarcity.Counter
import app.serialization.MoshiJsonConverter
import app.time2.TimeSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import communication.rights.CommunicationRightsRemoteDataSourceImpl
import crash.reporting.Logger
import dagger.internal.Provider
import de.bravivan.matchprofile.data.model.CommunicationRightsResponseImpl
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import de.bravivan.communication.rights.domain.usecase.ObserveCommunicationRightsUseCaseImpl
import de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.models.Result
import de.bravivan.eventengine.domain.EventEngineImpl
import de.bravivan.matchprofile.data.api.MatchProfileApi
import de.bravivan.matchprofile.data.api.MatchProfileSongApi
import de.bravivan.matchprofile.data.model.BodyResponse
import de.bravivan.matchprofile.data.model.EducationResponse
import de.bravivan.matchprofile.data.model.HowWeMatchResponse
import de.bravivan.matchprofile.data.model.KidsResponse
import de.bravivan.matchprofile.data.model.LocationResponse
import de.bravivan.matchprofile.data.model.PermissionResponse
import de.bravivan.matchprofile.data.model.PhotoResponse
import de.bravivan.matchprofile.data.model.ProfileContentResponse
import de.bravivan.matchprofile.data.model.ProfileResponse
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileHeaderPictureAspectRatio
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import java.io.File
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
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

/** A partner's profile: opening it loads the profile from the server and the screen's state shows it, the header photo only where the partner's permission allows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchProfileViewModelImplTest {

    private val application = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * One collector per view model keeps uiState observed; the scope is cancelled after each test.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Each profile request's chiffre, in order.
     */
    private val asked = mutableListOf<String>()
    /**
     * Each chiffre reported as visited.
     */
    private val visited = mutableListOf<String>()
    /**
     * The API fake reads this when called, so a test may replace it before opening.
     */
    private var profile = profileResponse(photoGranted = true)
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        // A logged exception is rethrown, so a failure the code only logs still fails the test.
        override fun logException(throwable: Throwable) = throw throwable
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }
    /**
     * A fixed clock at ten days, 864,000,000 ms, keeps the time-based event checks repeatable;
     * durations convert to 0.
     */
    private val clock = object : TimeSource {
        override fun getCurrentMillis() = TimeUnit.DAYS.toMillis(10)
        override fun getFractionOfDay(date: Date) = 0f
        override fun convertDuration(duration: Long, scale: Long, unit: TimeUnit) = 0L
        override fun toMillis(duration: Long) = duration
        override fun getOffsetMinutes() = 0
        override fun getNanoTime() = 0L
    }
    /**
     * One store shared by the profile repository, the like counter and the event engine.
     */
    private val store = DataStorePreferenceStoreFactory(MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()), logger)
        .create(PreferenceDataStoreFactory.create { File(application.filesDir, "matchprofile.preferences_pb") })
    /**
     * A single tracker for every onboarding strategy, so a dismissal one view model records is
     * seen by the next one built in the same test.
     */
    private val eventOccurrenceTracker = EventEngineModule().let { EventEngineImpl(application.resources, clock, it.createEventRepository(it.createLocalDataSource(store))) }
    private val translator = TranslatorImpl(object : TranslationRepository {
        override val translations = emptyMap<String, String>()
        override suspend fun updateTranslations() = Result.Success(translations)
    }, logger, application.resources)
    // feature toggles come from the server's user configuration: all off here
    private val toggles = object : IsFeatureEnabledUseCase { override suspend fun invoke(toggle: de.bravivan.contract.featuretoggle.domain.model.Toggle) = false }

    // the view model's background work (the onboarding check after the load) must not crash: on a device that ends the app
    private val crashes = mutableListOf<Throwable>()
    /**
     * Kept so tearDown can put it back.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    init {
        // A new test instance is made per test, so each test starts with its own empty crash list.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun tearDown() {
        collectors.cancel()
        // Restored so later tests in the run get the usual handler again.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
    }

    /**
     * Fakes for steps that opening never touches call this, so a change that reaches one fails
     * loudly.
     */
    private fun notReached(): Nothing = error("not reached by opening the profile")

    private fun <T> provider(value: () -> T): Provider<T> = Provider { value() }

    /**
     * photoGranted drives both the photo's permission, with a purchase reason when denied, and the
     * first-name-and-photo opt-in.
     */
    private fun profileResponse(photoGranted: Boolean) = ProfileResponse(
        profile = ProfileContentResponse(
            occupation = "Teacher", gender = "FEMALE", kids = KidsResponse(0, 0), body = BodyResponse(170, "SLIM"), age = 31,
            education = EducationResponse("UNIVERSITY", null, null, null, null), location = LocationResponse("Hamburg", null),
            sportivity = "OFTEN", smoker = "NO", drinkingHabits = null, politicalView = null, maritialStatus = "SINGLE", languages = "",
            pets = "", status = "", aboutMe = emptyList(), idcheck = null,
            pictureURLs = listOf(PhotoResponse(1, "https://p/anna.jpg", null, null, PermissionResponse(photoGranted, if (photoGranted) null else "PURCHASE_SUBSCRIPTION"))),
            online = true, displayName = "Anna", myName = "Me", interests = emptyList(), howWeMatch = HowWeMatchResponse(87, approximated = false),
            backgroundImage = "", myProfilePictureUrl = null, wishToHaveChildren = "", chiffre = "p1", lastLogin = null, isFavorite = false,
            religion = null, ethnicity = null, favoriteCuisine = null, zodiacSign = null, firstnameAndPhotoOptinGiven = photoGranted,
            similarities = null, isContact = false, fallbackProfileGradientId = 0, aboutMeStatement = null, quameTra = null,
            userGender = null, hasRealTimePhotoBadge = null
        ),
        communicationRightsResponse = CommunicationRightsResponseImpl(),
        userUnlockedByMe = false, contactState = "NOCONTACT", featuredProfileState = null, compatibilityInsight = null
    )

    // Built as the graph's matchProfilePresenterFactory() builds it; the parts only reached by later clicks (likes,
    // favourites, dialogs after a message) and the dialog/onboarding sources (billing, own profile, like scarcity) are faked.
    private fun viewModel(): MatchProfileViewModelImpl {
        // One mapper shared by the rights data source and the profile repository.
        val rightsMapper = app.communication.rights2.CommunicationRightsDomainMapper(
            app.communication.rights2.FreeTextMitigationDomainMapper(logger),
            de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl(),
            app.communication.rights2.FavoriteRightStatusDomainMapper(),
            app.communication.rights2.IceBreakerRightStatusDomainMapper(),
            app.communication.rights2.PictureReleaseRightStatusDomainMapper(),
        )
        val rightsRepository = ue.di.CommunicationRightsRepositoryImpl(CommunicationRightsRemoteDataSourceImpl(
            object : CommunicationRightsApi { override suspend fun getPartnerProfileCommunicationRights(partnerChiffre: String) = notReached() },
            rightsMapper
        ))
        // One repository shared by loading, observing, the realtime photo onboarding, the badge
        // and the contact state.
        val repository = MatchProfileRepositoryImpl(
            MatchProfileRemoteDataSource(object : MatchProfileApi {
                // Answers with whatever profile holds at call time and records the chiffre.
                override suspend fun getMatchProfile(matchChiffre: String) = ApiResult.Success(profile).also { asked += matchChiffre }
            }),
            MatchProfileSongRemoteDataSource(object : MatchProfileSongApi { override suspend fun getSong(userId: String) = notReached() }),
            ProfileResponseMapper(app.location.distance.DistanceRangeMapper()),
            rightsMapper,
            store
        )
        // One instance for every mapper that builds a like button.
        val likeButtonStateFactory = matchprofile.mapper.DefaultLikeButtonStateFactory()
        // No lifestyle categories and values reported available; any other member throws.
        val elementValues = object : de.bravivan.elementvalues.domain.ProfileElementValuesRepository {
            override fun getProfileElementValues() = notReached()
            override fun getLifestyleCategories() = emptyList<de.bravivan.elementvalues.contract.domain.model.LifestyleCategory>()
            override fun getSupportedLifestyleCategories() = emptyList<de.bravivan.elementvalues.contract.domain.model.LifestyleCategory>()
            override fun getLifestyleCategoryById(id: Int) = notReached()
            override suspend fun updateProfileElementValues() = notReached()
            override fun areElementValuesAvailable() = true
        }
        // Positional arguments: the order must follow the constructor.
        val uiStateFactory = matchprofile.mapper.MatchProfileUiStateFactory(
            app.feature.wrapper.AboutMeStatementMapper(likeButtonStateFactory),
            matchprofile.mapper.MatchProfileHeaderMapper(translator, app.picture.MatchProfileHeaderPictureSizeFactory(), matchprofile.mapper.ButtonConfigurationFactory(translator)),
            matchprofile.mapper.MatchProfileMenuMapper(translator),
            app.lifestyle.factory.ValvoNoMapper(
                app.lifestyle.CydaLorMapper(
                    app.lifestyle.icons.LifestyleCategoryColorMapper(),
                    app.lifestyle.icons.LifestyleCategoryIconMapper(),
                    app.lifestyle.icons.LifestyleTypeToIconMapper(),
                    de.bravivan.elementvalues.domain.CydaLorTrackingIdFactoryImpl()
                ),
                de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoriesUseCaseImpl(elementValues),
                likeButtonStateFactory
            ),
            app.lifestyle.factory.SolriLorGroupMapper(
                de.bravivan.elementvalues.domain.usecase.GetLifestyleCategoryUseCaseImpl(elementValues),
                app.lifestyle.factory.SolriLorGroupItemFactory(app.lifestyle.PartnerSolriLorMapper(
                    app.lifestyle.icons.LifestyleCategoryColorMapper(),
                    app.lifestyle.icons.LifestyleTypeToIconMapper(),
                    app.lifestyle.icons.LifestyleCategoryIconMapper(),
                    likeButtonStateFactory,
                    de.bravivan.elementvalues.domain.LifestyleCategoryTypeToSimilarityElementKeyMapper()
                ))
            ),
            app.dorsano.stack.MatchProfileEntertainmentBuilder(
                app.dorsano.stack.FavoriteTvShowsAndMoviesInfoItemFactory(),
                app.dorsano.stack.MusicalTasteInfoItemFactory(),
                app.dorsano.stack.FavoriteBookInfoItemFactory()
            ),
            app.wiring.MatchProfileQuestionsFactory(likeButtonStateFactory),
            matchprofile.mapper.PhotoDeckMapper(matchprofile.mapper.ButtonConfigurationFactory(translator)),
            matchprofile.mapper.PsapOptInHintMapper(),
            matchprofile.mapper.MatchProfileFabMapper(),
            app.messaging.teaser.MonetizationTeaserTypeFactory(),
            matchprofile.mapper.MatchProfileElementFactory(
                matchprofile.mapper.MatchingCompatibilityMapper(
                    de.bravivan.imageloading.domain.model.factory.RemoteImageFactory(),
                    object : app.count.CountProvider { override fun getCount(): Int = app.notification.strings.ViewIds.avatarPlaceholder }
                ),
                likeButtonStateFactory
            ),
            toggles,
            likeButtonStateFactory,
            matchprofile.mapper.PartnerDetailsMapper(
                translator,
                app.providers6.RelativeDateFormatterImpl(
                    app.providers6.DateTimeUtilsImpl(clock),
                    app.providers6.AndroidDateFormatter(application),
                    translator
                )
            )
        )
        // The first status in declaration order that is not NO_LIKE_SENT, so the result depends on
        // the enum's order.
        val brabeTorStatus = object : de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase {
            override suspend fun invoke() = de.bravivan.contract.brabetor.domain.model.BrabeTorStatus.entries.first { it != de.bravivan.contract.brabetor.domain.model.BrabeTorStatus.NO_LIKE_SENT }
        }
        // No own user is known.
        val myUser = object : de.bravivan.contract.user.domain.GetMyUserUseCase {
            override fun loadMyUserNonSuspending() = null
            override suspend fun loadMyUser() = null
        }
        // No profile information is known.
        val profileInformation = object : de.bravivan.contract.user.domain.GetProfileInformationUseCase { override suspend fun invoke() = null }
        val tracked = mutableListOf<TrackingEvent>()
        // Adding, removing or observing favourites throws; reset does nothing.
        val favorites = object : de.bravivan.partner.favorite.domain.ChangeFavoriteStateRepository {
            override suspend fun addFavorite(chiffre: String) = notReached()
            override suspend fun removeFavorite(chiffre: String) = notReached()
            override val updates get() = notReached()
            override fun reset() = Unit
        }
        // The providers are positional and must follow the create signature's order.
        val factory = MatchProfilePresenterFactory.create(
            provider { de.bravivan.matchprofile.domain.usecase.LoadPartnerProfileUseCaseImpl(repository, de.bravivan.mysong.domain.IsMySongEnabledUseCaseImpl(toggles), StoreCommunicationRightsUseCaseImpl(rightsRepository)) },
            provider { uiStateFactory },
            provider { ObserveCommunicationRightsUseCaseImpl(rightsRepository) },
            provider { translator },
            provider { DispatcherProvider() },
            provider { de.bravivan.partner.favorite.domain.usecase.AddFavoriteUseCase(favorites, emptySet(), StoreCommunicationRightsUseCaseImpl(rightsRepository)) },
            provider { de.bravivan.partner.favorite.domain.usecase.RemoveFavoriteUseCase(favorites, emptySet(), StoreCommunicationRightsUseCaseImpl(rightsRepository)) },
            provider { de.bravivan.messaging.base.domain.usecase.ObserveLikeUseCaseImpl(Counter(LikeResourceRepository(store))) { "me" } },
            provider<de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase> { object : de.bravivan.contract.messaging.base.domain.usecase.SendLikeMessageUseCase {
                override suspend fun invoke(partnerId: String, like: de.bravivan.contract.messaging.base.domain.model.Like, trackingData: de.bravivan.contract.messaging.base.domain.model.LikeTrackingData) = notReached()
            } },
            provider {
                de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase(
                    // the discount offer comes from billing: none here
                    de.bravivan.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy(object : discountdialog.flow.DiscountDialogHandler {
                        // Billing never asks for a discount dialog, so the offer path is not
                        // taken.
                        override suspend fun perform(destination: de.bravivan.contract.discountdialog.view.model.Destination) = discountdialog.flow.DiscountDialogHandler.DiscountDialogAction.NotNecessary
                        override suspend fun performForOffer(destination: de.bravivan.contract.discountdialog.view.model.Destination, paywallOffer: de.bravivan.payment.contract.domain.model.PaywallOffer) = notReached()
                    }),
                    de.bravivan.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy(
                        de.bravivan.matchprofile.domain.usecase.GetMatchProfileOnboardingUseCase(
                            de.bravivan.user.domain.ShouldShowPictureOnboardingLegacyUseCase(eventOccurrenceTracker, profileInformation),
                            de.bravivan.user.domain.ShouldShowPictureOnboardingUseCase(eventOccurrenceTracker, profileInformation),
                            de.bravivan.user.domain.ShouldShowCompletenessOnboardingLegacyUseCase(eventOccurrenceTracker, profileInformation),
                            de.bravivan.dorsano.guidance.domain.ShouldShowFewAboutMesDialogUseCaseImpl(eventOccurrenceTracker, profileInformation),
                            de.bravivan.dorsano.guidance.domain.NewNudgesEnabledUseCaseImpl(toggles)
                        )
                    ),
                    de.bravivan.matchprofile.domain.strategy.MatchProfileBrabeTorOnboardingStrategy(brabeTorStatus, myUser, eventOccurrenceTracker)
                )
            },
            provider { eventOccurrenceTracker },
            provider { de.bravivan.messenger.matchprofile.domain.usecase.SetMatchProfileVisitedAtUseCase(
                app.rennetia.data.RenneTiaRepository(object : de.bravivan.partner.visits.data.remote.RenneTiaApi {
                    // Each visit report succeeds with no content and records the visited chiffre.
                    override suspend fun setProfileVisitedAt(visitedUserChiffre: String, addProfileVisitRequest: de.bravivan.partner.visits.data.model.SetProfileVisitedRequest) =
                        ApiResult.Success(collection.NoContent).also { visited += visitedUserChiffre }
                })
            ) },
            provider {
                // Imperial measures and a non-premium user for the location item.
                matchprofile.factfile.FactFileFactory(
                    matchprofile.factfile.GenderFactFileItemFactory(translator, toggles),
                    matchprofile.factfile.LocationFactFileItemFactory(
                        de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase { false },
                        app.locationformat.DistanceFormatter(translator, app.location.DistanceUnitProvider2.provideDistanceUnit(app.location.DistanceUnitProvider())),
                        translator
                    ),
                    matchprofile.factfile.EthnicityFactFileItemFactory(translator),
                    matchprofile.factfile.BodyHeightAndTypeFactFileItemFactory(measure.MeasureSystem.IMPERIAL, translator),
                    matchprofile.factfile.EducationFactFileItemFactory(translator),
                    matchprofile.factfile.UniversityFactFileItemFactory(translator),
                    matchprofile.factfile.LanguagesFactFileItemFactory(translator),
                    matchprofile.factfile.SmokerFactFileItemFactory(translator),
                    matchprofile.factfile.DrinkingHabitsFactFileItemFactory(translator),
                    matchprofile.factfile.SportivityFactFileItemFactory(translator),
                    matchprofile.factfile.PetsFactFileItemFactory(translator),
                    matchprofile.factfile.MaritalStatusFactFileItemFactory(translator),
                    matchprofile.factfile.KidsFactFileItemFactory(matchprofile.factfile.KidsCountToKidsLabelMapper(translator), translator),
                    matchprofile.factfile.ChildDesireFactFileItemFactory(translator),
                    matchprofile.factfile.ReligionFactFileItemFactory(translator),
                    matchprofile.factfile.PoliticalViewFactFileItemFactory(translator)
                )
            },
            provider { setOf<app.menu.MenuAction>() },
            provider<TrackEventUseCase> { object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } } },
            provider { matchprofile.mapper.ReactionDialogParamsFactory(app.lifestyle.LikeToReactionDialogParamsMapper()) },
            provider {
                // These onboardings read the shared tracker and repository, which is how the like
                // onboarding sees a dismissal made by an earlier view model.
                de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingUseCase(
                    app.matchprofile.OnboardingStrategyModule.provideStrategies(
                        de.bravivan.matchprofile.domain.strategy.onboarding.LifestyleLikeOnboardingStrategy(eventOccurrenceTracker),
                        de.bravivan.matchprofile.domain.strategy.onboarding.LikeOnboardingStrategy(eventOccurrenceTracker),
                        de.bravivan.matchprofile.domain.strategy.onboarding.AddMessageOnboardingStrategy(eventOccurrenceTracker),
                        de.bravivan.matchprofile.domain.strategy.onboarding.RealtimePhotoOnboardingStrategy(repository)
                    )
                )
            },
            provider { de.bravivan.matchprofile.domain.usecase.SetPhotoBadgeOnboardingSeenUseCase(repository) },
            provider { de.bravivan.matchprofile.domain.usecase.UpdateContactStateUseCaseImpl(repository) },
            provider { de.bravivan.communication.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCaseImpl(rightsRepository) },
            provider { belteria.BelteRiaErrorChecker(app.network.DefaultQualityErrorMapper(), bundle.BundleFactory()) },
            provider { app.lifestyle.ProfileParamsToConfigMapper() },
            provider { de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileUseCase(repository) },
            provider { de.bravivan.matchprofile.domain.usecase.ObserveMatchProfileActionsUseCaseImpl(MatchProfileActionsRepositoryImpl()) },
            provider { de.bravivan.matchprofile.domain.usecase.PostMatchProfileEventUseCaseImpl(MatchProfileEventsRepositoryImpl()) },
            provider { myUser },
            provider { matchprofile.mapper.CysaLioParamsFactory() },
            provider { toggles },
            provider {
                de.bravivan.matchprofile.domain.usecase.DetermineEldeLinActionUseCase(myUser, brabeTorStatus, app.matchprofile.EldeLinStrategyModule.createResultProvider(
                    object : de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase { override suspend fun invoke() = notReached() }
                ))
            },
            provider { app.lifestyle.EldeLinNavigationMapper(matchprofile.mapper.CysaLioParamsFactory()) },
            provider {
                de.bravivan.matchprofile.domain.usecase.DetermineAfterMessagingActionUseCase(myUser, brabeTorStatus, app.matchprofile.FenvaTixModule.createResultProvider(
                    object : de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase {
                        override suspend fun invoke(origin: de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase.Origin, shouldForce: Boolean) = notReached()
                    }
                ))
            },
            provider { app.lifestyle.AfterMessagingNavigationMapper() }
        )
        // Starts with an empty saved state; the collector starts right after creation.
        return factory.createPresenter(SavedStateHandle()).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    /**
     * By default waits until the state has content, then returns it.
     */
    private fun open(until: (MatchProfileUiState) -> Boolean = { it.hasContent() }) = openViewModel(until).uiState.value

    private fun openViewModel(until: (MatchProfileUiState) -> Boolean): MatchProfileViewModelImpl {
        val viewModel = viewModel()
        // The partner was not unlocked by me, unlike the header mapper test.
        viewModel.onUiEvent(MatchProfileUiEvent.Initialize(MatchProfileParams(
            userId = "p1", displayName = "Anna", age = "31", pictureUrl = "https://p/anna.jpg", unlockedByMe = false,
            initialAction = MatchProfileInitialAction.None, trackingPath = TrackingPath("matches")
        )))
        // At most 200 rounds of 20 ms looper time plus 5 ms real sleep; the view model comes back
        // even when the condition never held.
        repeat(200) {
            looper.idleFor(Duration.ofMillis(20))
            if (until(viewModel.uiState.value)) return viewModel
            Thread.sleep(5)
        }
        return viewModel
    }

    @Test
    fun openingTheProfileLoadsItAndTheStateShowsItWithTheTallHeaderPhoto() {
        val state = open()

        assertEquals(listOf("p1"), asked)
        // Online comes from the loaded profile, not from the opening params.
        assertEquals(listOf("p1", "Anna", true), listOf(state.header.chiffre, state.header.displayName, state.header.online))
        assertEquals(listOf("https://p/anna.jpg", MatchProfileHeaderPictureAspectRatio.TALL),
            state.header.profilePicture?.let { listOf(it.url, it.size.aspectRatio) })
        // the visit is reported to the partner
        assertEquals(listOf("p1"), visited)
        // Extra rounds let the work after the load, such as the onboarding check, finish before
        // crashes are checked.
        repeat(20) { looper.idleFor(Duration.ofMillis(20)); Thread.sleep(5) }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aPhotoThePartnerHasNotSharedGetsTheSquarePlaceholderHeader() {
        // Must be set before opening, as the API fake reads it when called.
        profile = profileResponse(photoGranted = false)

        val picture = open().header.profilePicture

        // A photo without permission gives the square header instead of the tall one.
        assertEquals(MatchProfileHeaderPictureAspectRatio.SQUARE, picture?.size?.aspectRatio)
    }

    @Test
    fun theLikeOnboardingShowsOnTheFirstProfileAndNoMoreOnceDismissed() {
        // Null when the floating button is not the like button.
        val likeOnboarding = { state: MatchProfileUiState -> (state.fabConfiguration as? MatchProfileFabConfiguration.Like)?.onboardingRequested }
        // Waits until the like onboarding is requested, not only for content.
        val first = openViewModel { likeOnboarding(it) == true }
        assertEquals(true, likeOnboarding(first.uiState.value))

        first.onUiEvent(MatchProfileUiEvent.LikeOnboardingDismissed)
        // Lets the dismissal reach the store before a second view model is opened.
        repeat(20) { looper.idleFor(Duration.ofMillis(20)); Thread.sleep(5) }

        // A fresh view model on the same store and tracker: once its like button shows, the
        // onboarding must stay off.
        assertEquals(false, likeOnboarding(open { it.fabConfiguration is MatchProfileFabConfiguration.Like }))
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
