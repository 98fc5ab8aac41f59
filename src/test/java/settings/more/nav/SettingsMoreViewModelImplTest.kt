package settings.more.nav

import android.app.Application
import android.os.Looper
import app.billing.factory.OwnerLocationCache
import app.config.BuildConfigWrapper
import app.configuration.AppConfigurationDefault
import app.network.result.ApiResult
import app.ownerlocation.remote.OwnerLocationRemoteDataSource
import app.providers3.OwnerLocationResponseMapper
import app.providers3.OwnerLocationToResponseMapper
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.core.models.AppConfiguration
import de.bravivan.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCaseImpl
import de.bravivan.legaldocument.domain.usecases.IsComplianceAvailableUseCaseImpl
import de.bravivan.network.common.models.ApiError
import de.bravivan.ownerlocation.data.api.OwnerLocationApi
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse
import de.bravivan.ownerlocation.data.model.OwnerLocationWrapperResponse
import de.bravivan.ownerlocation.domain.usecases.GetOwnerLocationUseCaseImpl
import de.bravivan.settings.more.view.model.SettingsMoreUiEvent
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import legaldocument.LegalDocumentEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ownerlocation.OwnerLocationRepositoryImpl

/** The settings "more" screen: which legal entries show for the owner's country, and where a click leads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsMoreViewModelImplTest {

    /**
     * Main.immediate runs a launched collector at once, so it subscribes before the clicks. The
     * scope is cancelled after each test so no collector outlives its test.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun stopCollecting() = collectors.cancel()

    /**
     * A successful lookup that names only the country; the other fields play no part here.
     */
    private fun located(country: String): ApiResult<OwnerLocationWrapperResponse, ApiError> =
        ApiResult.Success(OwnerLocationWrapperResponse(OwnerLocationResponse(country, "en", "")))

    // The chain the graph builds, from the owner location API up.
    private fun viewModel(
        answer: ApiResult<OwnerLocationWrapperResponse, ApiError>,
        configuration: AppConfiguration = AppConfigurationDefault()
    ): SettingsMoreViewModelImpl {
        // Every call gets the same answer, however often the use cases ask.
        val api = object : OwnerLocationApi {
            override suspend fun getOwnerLocation() = answer
        }
        // Both use cases share this one chain. Each view model gets a fresh OwnerLocationCache, so
        // nothing built for one view model is shared with the next.
        val getOwnerLocation = GetOwnerLocationUseCaseImpl(
            OwnerLocationRepositoryImpl(
                OwnerLocationRemoteDataSource(api, OwnerLocationResponseMapper()),
                OwnerLocationCache(),
                OwnerLocationResponseMapper(),
                OwnerLocationToResponseMapper()
            )
        )
        // Idling the main looper lets the work posted during construction finish before uiState is
        // read.
        return SettingsMoreViewModelImpl(
            configuration,
            BuildConfigWrapper(RuntimeEnvironment.getApplication()),
            IsComplianceAvailableUseCaseImpl(configuration, getOwnerLocation),
            IsConsumerHealthDataAvailableUseCaseImpl(getOwnerLocation)
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aUsOwnerSeesTheConsumerHealthEntryAndEachClickOpensItsDocument() {
        val viewModel = viewModel(located("US"))
        val state = viewModel.uiState.value
        assertTrue(state.isConsumerHealthDataVisible)
        assertFalse(state.isComplianceVisible)
        assertFalse(state.isSafetyVisible)

        val effects = mutableListOf<LegalDocumentEvent>()
        collectors.launch { viewModel.effects.collect { effects += it } }
        viewModel.handleUIEvent(SettingsMoreUiEvent.OnConsumerHealthClickEvent)
        viewModel.handleUIEvent(SettingsMoreUiEvent.OnPrivacyClickEvent)
        viewModel.handleUIEvent(SettingsMoreUiEvent.OnTrackingClickEvent)
        // The clicks' effects are delivered only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        // Effects arrive in click order, and tracking opens the consents rather than a document.
        assertEquals(
            listOf(
                LegalDocumentEvent.OpenLegalDocument(LegalDocumentType.CONSUMER_HEALTH),
                LegalDocumentEvent.OpenLegalDocument(LegalDocumentType.PRIVACY),
                LegalDocumentEvent.OpenConsents
            ),
            effects
        )
    }

    @Test
    fun outsideTheUsConsumerHealthHidesAndComplianceShowsOnlyForAListedCountry() {
        // Delegation keeps every default and changes only the compliance list.
        val listingDe = object : AppConfiguration by AppConfigurationDefault() {
            override val complianceCountries = listOf("DE")
        }
        val german = viewModel(located("DE"), listingDe).uiState.value
        assertFalse(german.isConsumerHealthDataVisible)
        assertTrue(german.isComplianceVisible)

        val french = viewModel(located("FR"), listingDe).uiState.value
        assertFalse(french.isConsumerHealthDataVisible)
        assertFalse(french.isComplianceVisible)
    }

    @Test
    fun whenTheLocationCannotBeFetchedConsumerHealthShowsAndComplianceHides() {
        val listingDe = object : AppConfiguration by AppConfigurationDefault() {
            override val complianceCountries = listOf("DE")
        }
        // A failed lookup shows consumer health and hides compliance, even with DE listed.
        val state = viewModel(ApiResult.Failure.NetworkError(IOException("offline")), listingDe).uiState.value
        assertTrue(state.isConsumerHealthDataVisible)
        assertFalse(state.isComplianceVisible)
    }
}
