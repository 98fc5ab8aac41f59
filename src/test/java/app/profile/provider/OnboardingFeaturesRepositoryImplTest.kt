package app.profile.provider

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.factory.onboarding.OnboardingFeaturesLocalDataSource
import app.network.result.ApiResult
import app.onboarding.data.OnboardingFeaturesRemoteSource
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.JsonConverter
import crash.reporting.Logger
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.onboardingfeatures.data.remote.api.OnboardingFeaturesApi
import de.bravivan.onboardingfeatures.data.remote.model.DisableOnboardingFeatureRequest
import de.bravivan.onboardingfeatures.data.remote.model.OnboardingFeaturesResponse
import de.bravivan.onboardingfeatures.domain.mapper.OnboardingFeaturesToLocalKeyMapper
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature.MATCH_REQUEST_LISTS
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature.PHOTO_UPLOAD_CHECK
import de.bravivan.onboardingfeatures.domain.model.OnboardingFeature.RALNORIO_CONTACTED
import de.bravivan.onboardingfeatures.domain.usecase.ShouldShowOnboardingFeatureUseCaseImpl
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which onboarding hints show: only those the server lists as not yet disabled, and a dismissed one stays hidden. */
class OnboardingFeaturesRepositoryImplTest {

    /**
     * Counts feature list requests sent to the server.
     */
    private var loads = 0
    private val disabled = mutableListOf<String>()
    private var disableAnswer: ApiResult<Unit, ApiError> = ApiResult.Success(Unit)
    private val api = object : OnboardingFeaturesApi {
        // The values are "disabled" flags: PHOTO_UPLOAD_CHECK is still to show,
        // MATCH_REQUEST_LISTS is done, and NEW_HINT matches no OnboardingFeature.
        override suspend fun getOnboardingFeatures() = ApiResult.Success(
            OnboardingFeaturesResponse(mapOf("PHOTO_UPLOAD_CHECK" to false, "MATCH_REQUEST_LISTS" to true, "NEW_HINT" to false))
        ).also { loads++ }
        // The feature name is recorded before the answer, so it is there even when the server
        // rejects it.
        override suspend fun disableOnboardingFeature(request: DisableOnboardingFeatureRequest) = disableAnswer.also { disabled += request.feature }
    }
    private val store = DataStorePreferenceStoreFactory(
        object : JsonConverter {
            override fun <T> fromJson(json: String, clazz: Class<T>): T = error("unused")
            override fun <T> toJson(value: T): String = error("unused")
            override fun <T> toJsonAs(value: T, clazz: Class<T>): String = error("unused")
        },
        object : Logger {
            override fun init(key: String) = Unit
            override fun logException(throwable: Throwable) = throw throwable
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        }
    ).create(PreferenceDataStoreFactory.create { File(Files.createTempDirectory("onboarding").toFile().apply { deleteOnExit() }, "o.preferences_pb") })
    private val repository = OnboardingFeaturesRepositoryImpl(
        OnboardingFeaturesRemoteSource(api),
        OnboardingFeaturesLocalDataSource(store, OnboardingFeaturesToLocalKeyMapper())
    )
    private val shouldShow = ShouldShowOnboardingFeatureUseCaseImpl(repository)

    @Test
    fun nothingShowsBeforeTheServersListAndThenOnlyWhatItListsAsEnabled() = runBlocking {
        val photoHint = repository.observeOnboardingFeatureState(PHOTO_UPLOAD_CHECK)
        // Asked before any load, a hint does not show.
        val before = shouldShow(PHOTO_UPLOAD_CHECK)
        repository.loadOnboardingFeatures()
        // A second load is answered from what was already loaded, without another request.
        repository.loadOnboardingFeatures()

        assertEquals(false, before)
        // A hint shows only when the server lists it as not disabled. RALNORIO_CONTACTED is
        // missing from the list and does not show.
        assertEquals(listOf(true, false, false), listOf(PHOTO_UPLOAD_CHECK, MATCH_REQUEST_LISTS, RALNORIO_CONTACTED).map { shouldShow(it) })
        assertEquals(false, photoHint.value) // the observed "disabled" state follows the load
        assertEquals(1, loads)

        // After reset, the next load asks the server again.
        repository.reset()
        repository.loadOnboardingFeatures()
        assertEquals(2, loads)
    }

    @Test
    fun aDismissedHintStaysHiddenEvenWhenTheServerRejectsIt() = runBlocking {
        repository.loadOnboardingFeatures()
        disableAnswer = ApiResult.Failure.ErrorWithoutPayload(500)

        // A rejected disable is reported as an error without a cause, after the request was sent.
        assertEquals(Result.Error(), repository.disableOnboardingFeature(PHOTO_UPLOAD_CHECK))
        assertEquals(listOf("PHOTO_UPLOAD_CHECK"), disabled)
        // The hint stays hidden locally all the same.
        assertEquals(false, shouldShow(PHOTO_UPLOAD_CHECK))
    }
}
