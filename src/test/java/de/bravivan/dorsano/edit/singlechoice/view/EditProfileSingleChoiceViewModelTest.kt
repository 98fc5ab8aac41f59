package de.bravivan.dorsano.edit.singlechoice.view

import android.app.Application
import android.os.Looper
import app.aboutme.mapping.AboutMeResponseMapper
import app.di.factories.ContextApiClientFactory
import app.di.factories.EventEngineModule
import app.diversity.context.EditProfileViewModelAction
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
import app.mapping.Mapper
import app.network.result.ApiResult
import app.preferences.DataStorePreferenceStoreFactory
import app.preferences.PreferenceStore
import app.profile.consent.SettingsStateFactory
import app.serialization.MoshiJsonConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import de.bravivan.app.R
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.user.settings.domain.model.Settings
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCaseImpl
import de.bravivan.dorsano.edit.core.domain.model.ConsentState
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiEvent
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCaseImpl
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.data.api.ElementValuesApi
import de.bravivan.elementvalues.domain.usecase.GetLifestyleUseCaseImpl
import de.bravivan.network.common.models.ApiError
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import de.bravivan.user.settings.data.model.SettingsDao
import de.bravivan.user.settings.data.remote.BaseSettingsApi
import de.bravivan.user.settings.data.remote.model.BaseSettingsResponse
import de.bravivan.user.settings.data.remote.model.ConsentSettingsResponse
import de.bravivan.user.settings.data.remote.model.SettingsResponse
import de.bravivan.user.settings.data.remote.model.SettingsResponseToSettingsMapper
import de.bravivan.user.settings.domain.usecase.GetSettingsUseCaseImpl
import de.bravivan.user.settings.domain.usecase.InitializeBaseSettingsUseCaseImpl
import dorsano.singlechoice.SingleChoicePresenterFactory
import elementvalues.ProfileElementValuesLocalDataSource
import elementvalues.ProfileElementValuesRemoteDataSource
import elementvalues.ProfileElementValuesRepositoryImpl
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.completeness.ProfileCompletenessLocalDataSourceImpl
import settings.di.FallbackSettingsDataSource
import settings.di.SettingsDaoToSettingsMapper
import settings.di.SettingsLocalDataSource
import settings.di.SettingsToSettingsDaoMapper
import settings2.SettingsRemoteDataSource
import user.settings.data.BaseSettingsRepositoryImpl

/** The own profile's single choice editor: the picked value is sent to the server and the editor goes back; the server's base settings put the consent hint on the religion editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileSingleChoiceViewModelTest {

    /**
     * The main looper is driven by hand here: work posted to it runs only when the test calls
     * idleFor on this shadow.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Collectors start at once on the test thread; tearDown cancels them so none outlives the
     * test.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * The SupervisorJob keeps one failing child from cancelling the other jobs the repositories
     * start in this scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // The settings repository's state follows the store on the writer's thread, so it is loaded once initialize returns.
    private val settingsScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    /**
     * Every request the fake save API receives, in order; the first test expects exactly one.
     */
    private val sent = mutableListOf<ProfileElementRequest>()
    /**
     * Every tracking event the view model reports.
     */
    private val tracked = mutableListOf<TrackingEvent>()

    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }
    private val app = RuntimeEnvironment.getApplication()
    private val json = MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build())
    /**
     * One store backs the settings, the element values and the profile completeness, as in the
     * app.
     */
    private val preferenceStore: PreferenceStore =
        ContextApiClientFactory.provideClient(EventEngineModule(), app, DataStorePreferenceStoreFactory(json, logger))

    @After
    fun tearDown() {
        // All three scopes are cancelled so no collector or repository job carries over into the
        // next test.
        collectors.cancel()
        applicationScope.cancel()
        settingsScope.cancel()
    }

    // The graph's baseSettingsRepositoryInstance, loaded from the server as the user bootstrap does.
    private fun settingsFromServer(consent: ConsentSettingsResponse): BaseSettingsRepositoryImpl {
        val settingsMapper = SettingsResponseToSettingsMapper()
        val responseMapper = Mapper<SettingsResponse, Settings> { settingsMapper.map(it) }
        val repository = BaseSettingsRepositoryImpl(
            FallbackSettingsDataSource(app.assets, json, responseMapper),
            SettingsLocalDataSource(SettingsDaoToSettingsMapper(), SettingsToSettingsDaoMapper(), preferenceStore),
            SettingsRemoteDataSource(object : BaseSettingsApi {
                // Whatever consent flags a test passes come back as the server's base settings,
                // with no second part.
                override suspend fun getBaseSettings() = ApiResult.Success(BaseSettingsResponse(SettingsResponse(consent, null)))
            }),
            responseMapper,
            settingsScope
        )
        // Blocks until the settings are written, so each view model is built against settings
        // already in the store.
        runBlocking {
            InitializeBaseSettingsUseCaseImpl(repository)()
            // Waits for the first non-null SETTINGS entry; after 5000 ms the timeout fails the
            // test instead of hanging it.
            withTimeout(5000) { preferenceStore.observeValue("SETTINGS", SettingsDao::class.java, null).first { it != null } }
        }
        return repository
    }

    // Built as the graph's EditProfileSingleChoiceFragmentComponentImpl and its editProfileRepositoryProvider build it.
    private fun viewModel(settings: BaseSettingsRepositoryImpl, id: ProfileElementId, element: ProfileElement): EditProfileSingleChoiceViewModel {
        // The element values API throws if it is called, so the editor reaching the server for
        // values fails the test.
        val elementValues = ProfileElementValuesRepositoryImpl(
            ProfileElementValuesLocalDataSource(ProfileElementValuesToDaoMapper(), ProfileElementValuesDaoMapper(logger), preferenceStore),
            ProfileElementValuesRemoteDataSource(
                object : ElementValuesApi { override suspend fun getProfileElementValues() = error("not asked by the editor") },
                ProfileElementValuesResponseMapper(
                    ProfileElementValueResponseMapper(ProfileElementTranslationMapper(), logger),
                    SimilarityElementValuesResponseMapper(SimilarityValueResponseMapper())
                )
            ),
            LifestyleCategoryMapper(SimilarityElementKeyToLifestyleCategoryTypeMapper(), SimilarityValueKeyToLifestyleMapper()),
            applicationScope
        )
        // Saving records the request and answers success; the profile API throws if called.
        val repository = EditProfileRepositoryImpl(
            SaveProfileElementRemoteDataSourceImpl(object : SaveProfileElementApi {
                override suspend fun saveProfileElement(profileElementRequest: ProfileElementRequest): ApiResult<Unit, ApiError> {
                    sent += profileElementRequest
                    return ApiResult.Success(Unit)
                }
            }),
            GetDorsaNoRemoteDataSourceImpl(object : GetDorsaNoApi { override suspend fun getDorsaNo() = error("not asked by the editor") }),
            DorsaNoMapper(
                AboutMeResponseMapper(logger),
                CydaLorResponseMapper(GetLifestyleUseCaseImpl(elementValues)) as Mapper<
                    de.bravivan.dorsano.lifestyle.highlights.selection.data.remote.model.CydaLorResponse,
                    de.bravivan.elementvalues.contract.domain.model.CydaLor>,
                LocationResponseMapper(), PhotoResponseMapper(), ProfileElementResponseMapper(),
                ProfileSimilarityResponseMapper(ProfileSimilarityValueResponseMapper())
            ),
            ProfileInformationResponseMapper(),
            ProfileCompletenessLocalDataSourceImpl(applicationScope, preferenceStore)
        )
        // Every event is kept so a test can count how many an edit reported.
        val trackEvent = object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } }
        // Each view model built here gets a collector on uiState in collectors; tearDown cancels
        // it. The element offers the two values "a" and "b".
        return SingleChoiceElementViewFactoryImpl.createProvider(
            SingleChoicePresenterFactory.create(
                SettingsStateFactory.create { GetSettingsUseCaseImpl(settings) },
                { SaveProfileElementUseCaseImpl(repository) },
                {
                    TranslatorImpl(object : TranslationRepository {
                        override val translations = emptyMap<String, String>()
                        override suspend fun updateTranslations() = Result.Success(translations)
                    }, logger, app.resources)
                },
                { TrackProfileElementEditedUseCaseImpl(trackEvent) }
            )
        ).get().create(
            ProfileElementValue(id, "Topic", listOf(ProfileElementTranslation("a", "A"), ProfileElementTranslation("b", "B")), ProfileElementType.SINGLE_CHOICE),
            element,
            EditProfileElementTrackingOrigin.FactFile(id.name)
        ).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    /**
     * Collection starts before the events are sent, so actions emitted while handling them are not
     * missed; it is cancelled before returning, so only what arrived by then is returned.
     */
    private fun EditProfileSingleChoiceViewModel.send(vararg events: EditProfileSingleChoiceUiEvent): List<EditProfileViewModelAction> {
        val actions = mutableListOf<EditProfileViewModelAction>()
        val collecting = collectors.launch { getEvents().collect { actions += it } }
        events.forEach { onEvent(it) }
        // 20 rounds of 10 ms give the posted work 200 ms of main-looper time.
        repeat(20) { looper.idleFor(Duration.ofMillis(10)) }
        collecting.cancel()
        return actions
    }

    /**
     * The editor opens with "a" stored, so choosing "b" is a change.
     */
    private val religion = ProfileElement(ProfileElementId.RELIGION, ProfileElementType.SINGLE_CHOICE, valueSingleChoice = "a")

    @Test
    fun savingSendsThePickedValueAndGoesBack() {
        val viewModel = viewModel(settingsFromServer(ConsentSettingsResponse()), ProfileElementId.RELIGION, religion)

        // The selection has to come before SaveAndClose; saving first would send the value stored
        // before it.
        val actions = viewModel.send(EditProfileSingleChoiceUiEvent.OnItemSelected("b"), EditProfileSingleChoiceUiEvent.SaveAndClose)

        // The request carries the element id's name and the chosen value; its last three fields
        // stay null for a single choice.
        assertEquals(listOf(ProfileElementRequest("RELIGION", "b", null, null, null)), sent)
        assertEquals(listOf<EditProfileViewModelAction>(EditProfileViewModelAction.NavigateBack), actions)
        // One save reports exactly one edit event.
        assertEquals(1, tracked.size)
    }

    @Test
    fun theServersReligionConsentFlagShowsTheHintOnTheReligionEditorOnly() {
        // Only the religion flag is set; the editors show whether the hint follows the element id.
        val settings = settingsFromServer(ConsentSettingsResponse(isConsentToStoreReligionRequired = true))

        val religionEditor = viewModel(settings, ProfileElementId.RELIGION, religion)
        // The ethnicity element has no stored value.
        val ethnicityEditor = viewModel(settings, ProfileElementId.ETHNICITY, ProfileElement(ProfileElementId.ETHNICITY, ProfileElementType.SINGLE_CHOICE))
        // The settings reach the editors off the main thread: wait (a slow machine takes longer) until the religion editor has them.
        val deadline = System.currentTimeMillis() + 5_000
        // Each round idles the looper 10 ms and sleeps 10 ms; the loop ends when the consent
        // leaves NotRequired or after 5 s, and the assert below then reports which.
        while (religionEditor.uiState.value.consent == ConsentState.NotRequired && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Five more rounds flush anything posted after the state changed, such as the ethnicity
        // editor's update.
        repeat(5) { looper.idleFor(Duration.ofMillis(10)) }

        assertEquals(ConsentState.Required(R.string.edit_profile_consent_religion), religionEditor.uiState.value.consent)
        assertEquals(ConsentState.NotRequired, ethnicityEditor.uiState.value.consent)
    }
}
