package de.bravivan.dorsano.edit.freetext.view

import android.app.Application
import android.os.Looper
import app.aboutme.mapping.AboutMeResponseMapper
import app.di.factories.ContextApiClientFactory
import app.di.factories.EventEngineModule
import app.dorsano.EditProfileRepositoryImpl
import app.dorsano.freetext.FreetextEditPresenterFactory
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
import app.profile.consent.FreetextUiStateFactory
import app.serialization.MoshiJsonConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import conversation.NavigationEvent2
import crash.reporting.Logger
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.dorsano.core.data.remote.GetDorsaNoApi
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.usecase.SaveProfileElementUseCaseImpl
import de.bravivan.dorsano.edit.core.domain.ProfileElementComparator
import de.bravivan.dorsano.edit.core.view.model.EditProfileFreeTextUiEvent
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.dorsano.shared.domain.usecase.TrackProfileElementEditedUseCaseImpl
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.data.api.ElementValuesApi
import de.bravivan.elementvalues.domain.usecase.GetLifestyleUseCaseImpl
import de.bravivan.network.common.models.ApiError
import de.bravivan.network.common.models.Notification
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import dorsano.mapping.ApprovalStatusToReviewTagUiStateMapper
import elementvalues.ProfileElementValuesLocalDataSource
import elementvalues.ProfileElementValuesRemoteDataSource
import elementvalues.ProfileElementValuesRepositoryImpl
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
import profile.completeness.ProfileCompletenessLocalDataSourceImpl

/** The own profile's free text editor: saving sends the trimmed answer to the server and navigates up; a refused save shows the server's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileFreetextViewModelImplTest {

    /**
     * The main looper is paused under Robolectric, so work posted to Main runs only when this
     * shadow is idled.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Collectors start on the main looper without waiting for a dispatch. They stay active until
     * tearDown cancels them.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * SupervisorJob keeps one failed child from cancelling the repositories' other work in this
     * scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val sent = mutableListOf<ProfileElementRequest>()
    /**
     * What the fake save API returns for every call. The refusal test replaces it before saving.
     */
    private var answer: ApiResult<Unit, ApiError> = ApiResult.Success(Unit)
    private val tracked = mutableListOf<TrackingEvent>()

    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    @After
    fun tearDown() {
        // Both scopes are cancelled so collectors and background work never carry over into the
        // next test.
        collectors.cancel()
        applicationScope.cancel()
    }

    // Built as the graph's EditProfileFreetextFragmentComponentImpl and its editProfileRepositoryProvider build it.
    private fun viewModel(element: ProfileElement): EditProfileFreetextViewModelImpl {
        val app = RuntimeEnvironment.getApplication()
        val preferenceStore = ContextApiClientFactory.provideClient(
            EventEngineModule(), app,
            DataStorePreferenceStoreFactory(MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()), logger)
        )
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
        val repository = EditProfileRepositoryImpl(
            SaveProfileElementRemoteDataSourceImpl(object : SaveProfileElementApi {
                override suspend fun saveProfileElement(profileElementRequest: ProfileElementRequest): ApiResult<Unit, ApiError> {
                    // Every request is recorded, refused ones too, so a test can count how many
                    // saves reached the server.
                    sent += profileElementRequest
                    return answer
                }
            }),
            GetDorsaNoRemoteDataSourceImpl(object : GetDorsaNoApi { override suspend fun getDorsaNo() = error("not asked by the editor") }),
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
        )
        val trackEvent = object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } }
        // The returned view model's uiState is collected on collectors for the whole test, as a
        // shown screen would collect it.
        return FreetextEditPresenterFactory.create(
            { FreetextUiStateFactory(ApprovalStatusToReviewTagUiStateMapper()) },
            { ProfileElementComparator() },
            { TrackProfileElementEditedUseCaseImpl(trackEvent) },
            { SaveProfileElementUseCaseImpl(repository) },
            { trackEvent },
            {
                // Translations are empty and updating them succeeds with no network call.
                TranslatorImpl(object : TranslationRepository {
                    override val translations = emptyMap<String, String>()
                    override suspend fun updateTranslations() = Result.Success(translations)
                }, logger, app.resources)
            }
        ).createPresenter(
            ProfileElementValue(ProfileElementId.OCCUPATION, "Job", null, ProfileElementType.FREETEXT, maxChars = 40),
            element,
            EditProfileElementTrackingOrigin.FactFile("occupation")
        ).also { viewModel -> collectors.launch { viewModel.uiState.collect {} } }
    }

    /**
     * Collection of navigation events starts before the first event is handled, so a NavigateUp
     * emitted at once is not missed.
     */
    private fun EditProfileFreetextViewModelImpl.send(vararg events: EditProfileFreeTextUiEvent): List<NavigationEvent2> {
        val navigation = mutableListOf<NavigationEvent2>()
        val collecting = collectors.launch { this@send.events.collect { navigation += it } }
        events.forEach { onEvent(it) }
        // This runs 20 steps of 10 ms, 200 ms of main-looper time in all, so the save and the
        // resulting state updates are handled before the result is read.
        repeat(20) { looper.idleFor(Duration.ofMillis(10)) }
        // Stopping the collector means each send returns only the navigation caused by its own
        // events.
        collecting.cancel()
        return navigation
    }

    /**
     * The stored answer. " Pilot" trims to it, which makes that answer unchanged.
     */
    private val occupation = ProfileElement(ProfileElementId.OCCUPATION, ProfileElementType.FREETEXT, valueFreetext = "Pilot")

    @Test
    fun savingSendsTheTrimmedAnswerAndNavigatesUp() {
        val viewModel = viewModel(occupation)

        // "  Chief pilot " must reach the server as "Chief pilot".
        val navigation = viewModel.send(EditProfileFreeTextUiEvent.UpdateAnswer("  Chief pilot "), EditProfileFreeTextUiEvent.SaveAnswer)

        // Only the identifier and the free text are set in the request. The other values are null.
        assertEquals(listOf(ProfileElementRequest("OCCUPATION", null, null, null, "Chief pilot")), sent)
        assertEquals(listOf<NavigationEvent2>(NavigationEvent2.NavigateUp), navigation)
        // Saving one edit tracks exactly one event.
        assertEquals(1, tracked.size)
    }

    @Test
    fun aRefusedSaveShowsTheServersMessageAndAnUnchangedAnswerIsNotSent() {
        // 422 with a notification payload. Its message is the text the overlay must show.
        answer = ApiResult.Failure.ErrorWithPayload(ApiError(Notification(message = "Please no phone numbers")), 422)
        val viewModel = viewModel(occupation)

        val navigation = viewModel.send(EditProfileFreeTextUiEvent.UpdateAnswer("Call 0123"), EditProfileFreeTextUiEvent.SaveAnswer)
        assertEquals(emptyList<NavigationEvent2>(), navigation)
        assertEquals(EditProfileOverlayState.ShowSubmissionError("Please no phone numbers", 422), viewModel.uiState.value.overlayState)
        // Loading ends after a refused save, so the user can try again.
        assertEquals(false, viewModel.uiState.value.isLoading)

        // " Pilot" trims to the stored value, so nothing is sent and sent keeps only the refused
        // request. The editor still navigates up.
        val unchanged = viewModel.send(EditProfileFreeTextUiEvent.UpdateAnswer(" Pilot"), EditProfileFreeTextUiEvent.SaveAnswer)
        assertEquals(1, sent.size)
        assertEquals(listOf<NavigationEvent2>(NavigationEvent2.NavigateUp), unchanged)
    }
}
