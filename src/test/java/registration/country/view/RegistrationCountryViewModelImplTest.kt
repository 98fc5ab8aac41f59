package registration.country.view

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.billing.factory.OwnerLocationCache
import app.config.BuildConfigWrapper
import app.di.debugtoggle.DebugToggleModule
import app.feature.factory.LocalStorageBooleanStore
import app.feature.singleton2.ConfigurationStatusMapper
import app.featuretoggle.RemoteConfigurationDataSourceImpl
import app.inject.navigation.DefaultLocaleFactory
import app.network.result.ApiResult
import app.ownerlocation.remote.OwnerLocationRemoteDataSource
import app.preferences.PreferenceStore
import app.providers3.OwnerLocationResponseMapper
import app.providers3.OwnerLocationToResponseMapper
import app.registration.country.RegistrationCountryMapperImpl
import app.registration.country.SignUpCountryToDataMapper
import app.resources3.SelectedCountryFlowProviderImpl
import app.resources3.SignUpCountriesRepositoryImpl
import app.screen.LocaleProviderImpl
import de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider
import de.bravivan.authentication.registration.country.domain.GetCountriesRegistrationCountryUseCaseImpl
import de.bravivan.authentication.registration.country.domain.GetPreSelectedCountryRegistrationCountryUseCaseImpl
import de.bravivan.authentication.registration.country.domain.GetSelectedCountryRegistrationCountryUseCaseImpl
import de.bravivan.authentication.registration.country.domain.IsCountryValidRegistrationCountryUseCaseImpl
import de.bravivan.authentication.registration.country.domain.IsValidForSelectionRegistrationCountryUseCaseImpl
import de.bravivan.authentication.registration.country.domain.SelectCountryRegistrationCountryUseCaseImpl
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountryScreenViewTrackingEvent
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountrySelectTrackingEvent
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountrySubmitTrackingEvent
import de.bravivan.authentication.registration.country.domain.tracking.RegistrationCountryUnknownTrackingEvent
import de.bravivan.authentication.registration.country.view.model.NextButtonState
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUiEvent
import de.bravivan.authentication.registration.country.view.model.TransitionState
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.diversity.domain.IsDiversityRegistrationForCountryEnabledUseCaseImpl
import de.bravivan.diversity.domain.IsGenderInfoForPersonDataEnabledUseCaseImpl
import de.bravivan.featuretoggle.data.api.ConfigurationApi
import de.bravivan.ownerlocation.data.api.OwnerLocationApi
import de.bravivan.ownerlocation.domain.usecases.ClearTemporaryOwnerLocationUseCaseImpl
import de.bravivan.ownerlocation.domain.usecases.StoreTemporaryOwnerLocationUseCaseImpl
import de.bravivan.toggles.domain.IsFeatureByCountryEnabledUseCaseImpl
import factories.ConfigurationRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ownerlocation.OwnerLocationRepositoryImpl
import renrotro.LocalConfigurationDataSourceImpl
import signup.navigation.RegistrationCountryNavigationEvent

/** The registration's country step: the country guessed from the device, the choice, and what Next hands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationCountryViewModelImplTest {

    /**
     * The view model posts its work to the main looper, and nothing runs until the test idles it.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Collectors start at once on the Robolectric main thread. They are cancelled after each test
     * so no collection outlives it.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Records every tracking event in the order it was sent, so the tests can assert both the
     * events and their sequence.
     */
    private val tracked = mutableListOf<TrackingEvent>()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One repository is shared by the store and clear use cases and by the assertions, so the test
     * sees exactly what the view model writes. Calling the remote API fails the test.
     */
    private val ownerLocation = OwnerLocationRepositoryImpl(
        OwnerLocationRemoteDataSource(object : OwnerLocationApi {
            override suspend fun getOwnerLocation() = error("not asked at registration")
        }, OwnerLocationResponseMapper()),
        OwnerLocationCache(),
        OwnerLocationResponseMapper(),
        OwnerLocationToResponseMapper()
    )

    @After
    fun stopCollecting() = collectors.cancel()

    // As the login and registration activity's injector builds it; the toggle server is unreachable.
    private fun viewModel(): RegistrationCountryViewModelImpl {
        val selectedCountry = SelectedCountryFlowProviderImpl()
        // Any call on this store throws, so a debug-toggle read during the test fails it.
        val noStore = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceStore::class.java)) { _, _, _ ->
            error("debug toggles are read in debug builds only")
        } as PreferenceStore
        val toggles = IsFeatureByCountryEnabledUseCaseImpl(
            ConfigurationRepositoryImpl(
                RemoteConfigurationDataSourceImpl(object : ConfigurationApi {
                    // Every configuration load fails with a 503 without payload, whatever key or
                    // language is asked.
                    override suspend fun loadConfiguration(keyName: String) = ApiResult.Failure.ErrorWithoutPayload(503)
                    override suspend fun loadConfigurationByCountry(keyName: String, acceptLanguage: String) = ApiResult.Failure.ErrorWithoutPayload(503)
                }, ConfigurationStatusMapper()),
                LocalConfigurationDataSourceImpl()
            ),
            DebugToggleModule().provideDebugToggleRepository(LocalStorageBooleanStore(noStore)),
            BuildConfigWrapper(app)
        )
        // An empty handle restores nothing, so the first state comes from the device locale each
        // test sets through its qualifiers.
        return RegistrationCountryViewModelImpl(
            SavedStateHandle(),
            StoreTemporaryOwnerLocationUseCaseImpl(ownerLocation),
            GetCountriesRegistrationCountryUseCaseImpl(SignUpCountriesRepositoryImpl(app.resources)),
            GetSelectedCountryRegistrationCountryUseCaseImpl(selectedCountry),
            SelectCountryRegistrationCountryUseCaseImpl(selectedCountry),
            ClearTemporaryOwnerLocationUseCaseImpl(ownerLocation),
            IsValidForSelectionRegistrationCountryUseCaseImpl(selectedCountry),
            GetPreSelectedCountryRegistrationCountryUseCaseImpl(),
            IsCountryValidRegistrationCountryUseCaseImpl(),
            IsGenderInfoForPersonDataEnabledUseCaseImpl(toggles),
            IsDiversityRegistrationForCountryEnabledUseCaseImpl(toggles),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } },
            SignUpCountryStringProvider(),
            RegistrationCountryMapperImpl(DefaultLocaleFactory(), app.resources),
            LocaleProviderImpl(app),
            SignUpCountryToDataMapper(),
        )
    }

    /**
     * The collector is launched before the events so no navigation is missed. The returned list
     * keeps filling after this returns, which is why later events still show up in it.
     */
    private fun RegistrationCountryViewModelImpl.send(vararg events: RegistrationCountryUiEvent): List<RegistrationCountryNavigationEvent> {
        val navigation = mutableListOf<RegistrationCountryNavigationEvent>()
        collectors.launch { getNavigationEvents().collect { navigation += it } }
        // The looper is idled after each event so the work posted by one event runs before the
        // next is handled.
        events.forEach { handleUiEvent(it); looper.idle() }
        return navigation
    }

    /**
     * Lists the countries flagged as selected. An empty list means nothing is chosen.
     */
    private fun RegistrationCountryViewModelImpl.selected() = getUiState().value.countries.filter { it.isSelected }.map { it.country }

    @Test
    @Config(qualifiers = "en-rUS")
    fun theDevicesCountryIsOfferedAndTheChosenOneBecomesTheTemporaryOwnerLocationOnNext() {
        // A location stored before the view model exists is gone once it is built.
        ownerLocation.storeTemporaryOwnerLocation("GB", "en")
        val viewModel = viewModel()
        assertNull(ownerLocation.getTemporaryOwnerLocation())
        assertEquals(listOf("US"), viewModel.selected())
        assertEquals(NextButtonState.ENABLED, viewModel.getUiState().value.nextButtonState)

        val canada = viewModel.getUiState().value.countries.single { it.country == "CA" }
        val navigation = viewModel.send(RegistrationCountryUiEvent.OnCountrySelected(canada), RegistrationCountryUiEvent.OnNextButtonClicked)
        assertEquals(listOf("CA"), viewModel.selected())
        // After Next the button shows loading and the screen starts leaving, but nothing is stored
        // yet.
        assertEquals(NextButtonState.LOADING, viewModel.getUiState().value.nextButtonState)
        assertEquals(TransitionState.LEAVING_FORWARD, viewModel.getUiState().value.transitionState)
        assertNull(ownerLocation.getTemporaryOwnerLocation())

        // Only the end of the leaving animation stores the owner location and emits the
        // navigation.
        viewModel.handleUiEvent(RegistrationCountryUiEvent.OnTransitionAnimationEnd)
        looper.idle()
        // The third field is stored as an empty string.
        assertEquals(OwnerLocation("CA", canada.language, ""), ownerLocation.getTemporaryOwnerLocation())
        // Exactly one navigation event is emitted, carrying the chosen country and its language.
        assertEquals(listOf(RegistrationCountryNavigationEvent.ToSignUp(SignUpData(country = "CA", language = canada.language))), navigation)
        assertEquals(
            listOf(RegistrationCountryScreenViewTrackingEvent, RegistrationCountrySelectTrackingEvent, RegistrationCountrySubmitTrackingEvent),
            tracked
        )
    }

    @Test
    @Config(qualifiers = "en-rNZ")
    fun aNewZealandDeviceIsOfferedAustralia() {
        // On a New Zealand device the preselected country is AU, not NZ.
        assertEquals(listOf("AU"), viewModel().selected())
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun withoutAnOfferedCountryNextStaysOffAndBackLeavesWithoutAChoice() {
        val viewModel = viewModel()
        // With a German device no country is preselected, and the unknown-country event follows
        // the screen view.
        assertEquals(emptyList<String>(), viewModel.selected())
        assertEquals(listOf(RegistrationCountryScreenViewTrackingEvent, RegistrationCountryUnknownTrackingEvent), tracked)

        // Next without a choice emits nothing. Back followed by the animation's end emits only
        // Back.
        val navigation = viewModel.send(
            RegistrationCountryUiEvent.OnNextButtonClicked,
            RegistrationCountryUiEvent.OnBackClicked,
            RegistrationCountryUiEvent.OnTransitionAnimationEnd
        )
        assertEquals(NextButtonState.DISABLED, viewModel.getUiState().value.nextButtonState)
        assertEquals(listOf(RegistrationCountryNavigationEvent.Back), navigation)
        assertNull(ownerLocation.getTemporaryOwnerLocation())
    }
}
