package searchsettings

import android.app.Application
import android.content.Context
import android.location.Address
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import app.diversity.provider.UriBuilderFactory
import app.diversity.provider.UriFactory
import app.factories3.BodyHeightSearchSettingFactory
import app.factories3.RangeSearchSettingMapper
import app.factories3.SearchSettingsItemsMapper
import app.injection.factories2.DialogBuilderFactory
import app.injection.factories2.DlsDialogFactory
import app.locationformat.DistanceFormatter
import app.network.result.ApiResult
import app.notification.intent.IntentProvider
import app.resources.ids.ViewIds as RowIds
import app.resources.ids3.ViewIds
import app.searchsettings.data.SearchOptionsRepositoryImpl
import app.searchsettings.format.HeightRangeFormatter
import app.searchsettings.format.RangeBarFormatter
import app.searchsettings.format.RangeLabelFormatter
import app.searchsettings.format.WeightRangeFormatter
import app.searchsettings.state.CountryStateCodesStore
import app.translation.di.BaseSearchSettingsDialogFactory
import app.translation.di.MultiChoiceDialogFactory
import app.translation.di.SearchSettingsMapperProvider
import app.translation.di.SearchSettingsUiStateMapper
import app.translation.di.SingleChoiceDialogFactory
import bundle.BundleFactory
import collection.CallAdapterFactory
import collection.CallbackInvocationStrategy
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import countryoptions.CountryOptionsLocalDataSource
import crash.reporting.Logger
import de.bravivan.app.R
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.core.models.Result
import de.bravivan.location.domain.model.DistanceUnit
import de.bravivan.searchsettings.core.data.remote.SearchOptionsApi
import de.bravivan.searchsettings.core.domain.GeoDataFormatter
import de.bravivan.searchsettings.core.domain.GetSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.ObserveSearchOptionsUseCase
import de.bravivan.searchsettings.core.domain.RefreshSearchOptionsUseCaseImpl
import de.bravivan.searchsettings.core.domain.SaveSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.UpdateSlideableSearchSettingsUseCase
import de.bravivan.searchsettings.core.domain.model.ValdeTo
import de.bravivan.searchsettings.core.view.SearchSettingsFragment
import de.bravivan.searchsettings.core.view.SearchSettingsFragmentInjector
import de.bravivan.searchsettings.core.view.SearchSettingsViewModel
import de.bravivan.searchsettings.core.view.SearchSettingsViewModelImpl
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiEvent
import de.bravivan.searchsettings.core.view.model.SearchSettingsUiState
import de.bravivan.searchsettings.location.domain.GetAddressFromPositionUseCase
import de.bravivan.searchsettings.location.domain.GetAddressFromPostalAndCountryCodeUseCase
import de.bravivan.searchsettings.location.domain.GetCurrentLocationUseCase
import de.bravivan.searchsettings.location.domain.GetDistanceRangesUseCase
import de.bravivan.searchsettings.location.domain.GetValdeToCountriesUseCaseImpl
import de.bravivan.searchsettings.location.domain.LocationSettingsRepository
import de.bravivan.searchsettings.location.domain.ValidateValdeToUseCaseImpl
import de.bravivan.searchsettings.location.domain.model.AddressResult
import de.bravivan.searchsettings.location.domain.model.ValdeToPermission
import de.bravivan.searchsettings.location.domain.repository.ValdeToPermissionRepository
import de.bravivan.searchsettings.location.domain.usecase.LoadValdeToPermissionUseCase
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiEvent
import de.bravivan.searchsettings.location.view.model.LocationSettingsUiState
import dependency.factories.SearchOptionsResponseMapper
import di.factories.RetrofitModule
import distance.DistanceDisplayHelper
import distance.SearchSettingsViewModelFactory
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.Locale
import kotlinx.coroutines.launch
import locationsettings.SearchLocationViewModelFactory
import mapbounds.BoundsBuilderProvider
import mapbounds.BoundsCalculatorImpl
import mapbounds.SphericalGeometry
import measure.ImperialLengthFormatter
import measure.MeasureSystem
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import paywall3.PaywallRouteFactory
import paywall3.PaywallRouteProvider
import retrofit2.converter.moshi.MoshiConverterFactory
import search.remote.SearchOptionsRemoteDataSource
import search.remote.SearchSettingsRemoteDataSource
import searchsettings.di.LocalDataSourceModule
import searchsettings.di.SearchSettingsApiProvider
import searchsettings.di.SearchSettingsComponent
import searchsettings.di.SearchSettingsFragmentComponent
import searchsettings.di.SearchSettingsNavigatorModule
import searchsettings.di.SearchSettingsRepositoryModule
import searchsettings.location.LocationSettingsMapper
import searchsettings.location.MessageDialogFactory
import settings.location.LocationSettingsEventHandler
import settings.location.SettingsEvent
import strings.TitleProvider
import valdeto.ValdeToOptionFactory

/** Search settings -> location settings -> back: the distance row opens location settings (app graph) with the current distance, and the distance chosen there comes back to search settings and is saved to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SearchSettingsLocationSettingsTest.App::class)
class SearchSettingsLocationSettingsTest {

    private val answer = """{"searchSettings":{"age":{"min":30,"max":45},"bodyHeight":{"min":null,"max":190},"religions":[],""" +
        """"valdeTo":{"countryId":"DE","zipCode":"20095","distanceRangeName":"DISTANCE_RANGE_LEVEL_A","permission":{"granted":true,"mitigation":null}},"showValdeToSetting":true}}"""
    private val puts = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/mySearchSettings") { exchange ->
            if (exchange.requestMethod == "PUT") synchronized(puts) { puts += exchange.requestBody.readBytes().decodeToString() }
            val body = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    /** The app's search settings provider; its fragment component is built as the graph's SearchSettingsFragmentComponentImpl builds it. */
    class App : Application(), SearchSettingsComponentProvider {
        internal lateinit var viewModelFactory: SearchSettingsViewModel.Factory
        override fun dorvaFenComponent() = error("not on this path")
        override fun searchSettingsComponent() = object : SearchSettingsComponent {
            override fun dorvaFenComponent() = error("not on this path")
            override fun fragmentComponentFactory() = object : SearchSettingsFragmentComponent.SearchSettingsFragmentComponentFactory {
                override fun create(activity: FragmentActivity, fragmentManager: FragmentManager, navController: NavController, parentFragmentManager: FragmentManager) =
                    object : SearchSettingsFragmentComponent() {
                        override fun inject(fragment: SearchSettingsFragment) {
                            val dls = DlsDialogFactory()
                            SearchSettingsFragmentInjector.injectTracker(fragment, SearchSettingsNavigatorModule().provideSearchSettingsNavigator(
                                activity, BaseSearchSettingsDialogFactory(dls, MultiChoiceDialogFactory(dls), SingleChoiceDialogFactory(dls)),
                                BundleFactory(), navController, parentFragmentManager, PaywallRouteFactory()))
                            SearchSettingsFragmentInjector.injectPresenterFactory(fragment, viewModelFactory)
                        }
                    }
            }
        }
    }

    // Screens are only recorded (the back stack is the app graph's); the search settings fragment is attached by hand.
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val looper = shadowOf(Looper.getMainLooper())
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }
    private val translator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Translator::class.java)) { _, _, _ -> "" } as Translator

    // The search settings repository as the graph builds it, over the logged-in Retrofit pointed at the local server.
    private fun viewModel(handle: SavedStateHandle): SearchSettingsViewModelImpl {
        val retrofit = RetrofitModule().createRetrofitWithJson(
            object : TitleProvider { override fun title() = "http://127.0.0.1:${server.address.port}/" },
            object : CallbackInvocationStrategy {
                override fun execute(call: Call): Response = call.execute()
                override fun notifySuccess(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)
                override fun notifyFailure(callback: Callback, call: Call, ioException: IOException) = callback.onFailure(call, ioException)
            },
            MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()), CallAdapterFactory(logger), OkHttpClient()
        )
        val noStore = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.preferences.PreferenceStore::class.java)) { _, _, _ -> null } as app.preferences.PreferenceStore
        val repository = SearchSettingsRepositoryModule.provideSearchSettingsRepository(
            logger, LocalDataSourceModule.provideLocalDataSource(activity.lifecycleScope, logger, noStore),
            SearchSettingsRemoteDataSource(SearchSettingsApiProvider().provideSearchSettingsApi(retrofit)),
            dependency.factories.SearchSettingsEntityMapper(), dependency.factories.SearchSettingsWithPermissionMapper()
        )
        val res = activity.resources
        val labels = RangeLabelFormatter()
        val length = ImperialLengthFormatter()
        val track = object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit }
        return SearchSettingsViewModelFactory.newInstance(
            GetSearchSettingsUseCase(repository), SaveSearchSettingsUseCase(repository), CountryStateCodesStore(),
            UpdateSlideableSearchSettingsUseCase(SearchSettingsMapperProvider(
                RangeSearchSettingMapper(res, RangeBarFormatter(translator, res, labels)),
                BodyHeightSearchSettingFactory(res, length, MeasureSystem.IMPERIAL, WeightRangeFormatter(translator, labels, res), HeightRangeFormatter(length, labels, translator, res))
            )),
            SearchSettingsUiStateMapper(SearchSettingsItemsMapper(emptyMap())), handle, track
        )
    }

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) { looper.idle(); Thread.sleep(10) }
        assertTrue(done())
    }

    @Test
    fun theDistanceChosenInLocationSettingsComesBackAndIsSaved() {
        lateinit var vm: SearchSettingsViewModelImpl
        (activity.application as App).viewModelFactory = object : SearchSettingsViewModel.Factory {
            override fun createViewModel(savedStateHandle: SavedStateHandle) = viewModel(savedStateHandle).also { vm = it }
        }
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val navController = navHost.navController.apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.navigation.navigation_graph)
            navigate(R.id.search_settings_graph)
        }
        navHost.childFragmentManager.beginTransaction().add(SearchSettingsFragment(), null).commitNow()
        activity.lifecycleScope.launch { vm.uiState.collect {} }
        settle { vm.uiState.value is SearchSettingsUiState.Content }

        // The distance row (its id as ValdeToSettingMapper gives it) opens location settings with the current distance.
        vm.onUiEvent(SearchSettingsUiEvent.ItemClicked(RowIds.distance))
        settle { navController.currentDestination?.id == ViewIds.viewIdL }
        assertEquals(ValdeTo("DE", "DISTANCE_RANGE_LEVEL_A", "20095"), navController.currentBackStackEntry!!.arguments!!.getSerializable("ser_valdeTo"))

        // Location settings leaves with the chosen distance through its event handler, built as the graph builds it.
        val chosen = ValdeTo("DE", "DISTANCE_RANGE_LEVEL_C", "10115")
        LocationSettingsEventHandler(
            MessageDialogFactory(DialogBuilderFactory(), translator), BundleFactory(), IntentProvider(), UriFactory(UriBuilderFactory()),
            activity, navHost.childFragmentManager, navController, PaywallRouteProvider()
        ).handleEvent(SettingsEvent.NavigateUp(chosen))
        looper.idle()
        assertEquals(R.id.search_settings_graph, navController.currentDestination?.id)

        // Leaving search settings saves the chosen distance.
        assertTrue(vm.onSaveClicked())
        settle { synchronized(puts) { puts.isNotEmpty() } }
        val saved = puts.single()
        assertTrue(saved, saved.contains("\"zipCode\":\"10115\"") && saved.contains("\"distanceRangeName\":\"DISTANCE_RANGE_LEVEL_C\""))
    }

    // Location settings as LocationSettingsFragmentInjectorImpl builds it; only the geocoding, the ranges from the user's
    // settings and the permission are given here.
    @Test
    fun forAMilesUserTheMapRadiusIsTheRangesKilometresInMetres() {
        val near = DistanceRange("DISTANCE_RANGE_LEVEL_A", imperial = 30, metric = 50, prefix = "")
        val far = DistanceRange("DISTANCE_RANGE_LEVEL_C", imperial = 60, metric = 100, prefix = "")
        val miles = DistanceDisplayHelper(DistanceUnit.MILES, DistanceFormatter(translator, DistanceUnit.MILES))
        val offline = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SearchOptionsApi::class.java)) { _, _, _ ->
            ApiResult.Failure.NetworkError(IOException("offline"))
        } as SearchOptionsApi
        val options = SearchOptionsRepositoryImpl(GeoDataFormatter(translator), SearchOptionsRemoteDataSource(offline),
            SearchOptionsResponseMapper(), CountryOptionsLocalDataSource(activity.assets), ValdeToOptionFactory(activity.resources))
        val places = object : LocationSettingsRepository {
            override suspend fun getAddressFromPosition(latitude: Double, longitude: Double) = error("unused")
            override suspend fun getAddressFromPostalAndCountryCode(postalCode: String, countryCode: String) =
                AddressResult.Success(Address(Locale.GERMANY).apply { latitude = 52.53; longitude = 13.38; this.postalCode = postalCode; this.countryCode = countryCode })
            override suspend fun validateValdeTo(search: ValdeTo) = error("unused")
        }
        val vm = SearchLocationViewModelFactory.newInstance(
            ValidateValdeToUseCaseImpl(places), RefreshSearchOptionsUseCaseImpl(options), LocationSettingsMapper(miles), miles,
            GetAddressFromPositionUseCase(places), GetAddressFromPostalAndCountryCodeUseCase(places), translator,
            object : GetCurrentLocationUseCase { override suspend fun invoke() = error("unused") }, GetValdeToCountriesUseCaseImpl(options),
            BoundsCalculatorImpl(BoundsBuilderProvider(), SphericalGeometry()), SavedStateHandle(mapOf("ser_valdeTo" to ValdeTo("DE", far.name, "10115"))),
            ObserveSearchOptionsUseCase(options), object : GetDistanceRangesUseCase { override fun invoke() = listOf(near, far) },
            LoadValdeToPermissionUseCase(object : ValdeToPermissionRepository { override suspend fun getValdeToPermission() = Result.Success(ValdeToPermission.Granted) }),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit }
        )
        activity.lifecycleScope.launch { vm.uiState.collect {} }
        settle { vm.uiState.value is LocationSettingsUiState.Content }

        // The radius opened with (60 mi) and the one slid to (30 mi) are the ranges' kilometres, not the miles.
        assertEquals(100_000, (vm.uiState.value as LocationSettingsUiState.Content).distanceRadius)
        vm.onEvent(LocationSettingsUiEvent.OnSliderValueChanged(0f))
        looper.idle()
        assertEquals(50_000, (vm.uiState.value as LocationSettingsUiState.Content).distanceRadius)
    }
}
