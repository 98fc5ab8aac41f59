package de.bravivan.settings.profilesettings.view

import android.app.Application
import android.os.Looper
import app.galvora.data.RemoteGalvoRaRepository
import app.mapping.Mapper
import app.network.result.ApiResult
import crash.reporting.Logger
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.settings.profilesettings.data.api.UserGenderApi
import de.bravivan.settings.profilesettings.data.model.SelectUserGenderRequest
import de.bravivan.settings.profilesettings.data.model.UserGalvoRaResponse
import de.bravivan.settings.profilesettings.domain.usecase.GetUserGenderUseCaseImpl
import de.bravivan.settings.profilesettings.domain.usecase.UpdateUserGenderUseCaseImpl
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaDialog
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import gender.GenderRequestMapper
import gender.QuameTraMapper
import gender.UserGalvoRaMapper
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.gender.UserGenderRemoteDataSourceImpl
import settings.profile.gender.GenderStringProviderImpl

/** The my-gender settings screen's state when the server can't be reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyGalvoRaViewModelImplTest {

    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    // The server is offline.
    private val api = object : UserGenderApi {
        override suspend fun getUserGender(): ApiResult<UserGalvoRaResponse, ApiError> =
            ApiResult.Failure.NetworkError(IOException("offline"))
        override suspend fun selectUserGender(request: SelectUserGenderRequest): ApiResult<Unit, ApiError> =
            error("nothing is saved in this test")
    }

    // The chain the graph's MyGalvoRaComponentImpl builds, from the gender API up.
    private val viewModel = run {
        val repository = RemoteGalvoRaRepository(
            UserGenderRemoteDataSourceImpl(api, UserGalvoRaMapper(QuameTraMapper(logger)), GenderRequestMapper())
        )
        val translations = object : TranslationRepository {
            override val translations = emptyMap<String, String>()
            override suspend fun updateTranslations() = Result.Success(translations)
        }
        MyGalvoRaViewModelImpl(
            GetUserGenderUseCaseImpl(repository),
            UpdateUserGenderUseCaseImpl(repository),
            GenderStringProviderImpl(TranslatorImpl(translations, logger, RuntimeEnvironment.getApplication().resources)),
            Mapper<Gender, String> { it.name },
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit },
        )
    }

    @Test
    fun aFailedFirstLoadShowsTheErrorDialog() {
        viewModel.load()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MyGalvoRaDialog.ErrorDialog, (viewModel.uiState.value as? MyGalvoRaUiState.Content)?.dialog)
    }
}
