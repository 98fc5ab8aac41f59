package app.login.entry

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.JsonConverter
import auth.navigation.events.NavigateToAuthentication
import auth.navigation.events.NavigateToQuestionnaire
import auth.navigation.events.ShowAppVersionNotSupportedDialog
import authentication.LoginActionProvider
import authentication.data.AuthenticationTypeStore
import authentication.data.LastUsernameRepositoryImpl
import context.flags.ContextFlagSource
import crash.reporting.Logger
import de.bravivan.authentication.common.domain.model.AuthenticationType
import de.bravivan.authentication.common.domain.usecase.GetLastUsernameUseCaseImpl
import de.bravivan.authentication.registration.country.domain.SelectedCountryFlowProvider
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import de.bravivan.authentication.zentevan.domain.IsSocialLoginAvailableUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.messenger.app.login.entry.view.model.LoginAndRegistrationUiEvent
import de.bravivan.messenger.main.domain.TrackSystemThemeUseCase
import di.mapper.LastUserNameStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import legaldocument.menu.MenuEventMarker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.SessionStorage

/** The login entry: where it opens, from the last login method stored on the device, and the force update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginAndRegistrationViewModelImplTest {

    /**
     * The DataStore's own work runs in this scope. The SupervisorJob keeps one failed job from
     * cancelling the rest, and the scope is cancelled after each test so the store stops with it.
     */
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Main.immediate starts the collector inside launch on the main thread, so it is subscribed
     * before the event it waits for is sent.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * The converter throws if reached and the logger rethrows every exception, so any JSON use or
     * store error fails the test instead of being logged.
     */
    private val preferences = DataStorePreferenceStoreFactory(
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
    ).create(PreferenceDataStoreFactory.create(scope = storeScope) { File(RuntimeEnvironment.getApplication().filesDir, "login.preferences_pb") })
    private val authenticationTypes = AuthenticationTypeStore(preferences)
    private val userNames = LastUserNameStore(preferences)
    /**
     * Read on every toggle query and answers for every toggle. Changing it between openedWith
     * calls affects only the view models built afterwards.
     */
    private var googleLoginEnabled = true
    /**
     * Counts SessionStorage.clear calls.
     */
    private var cleared = 0

    @After
    fun stop() {
        collectors.cancel()
        storeScope.cancel()
    }

    /**
     * forceUpdate is what the force update check reports; true makes onResume ask for the update.
     */
    private fun viewModel(target: String?, forceUpdate: Boolean = false) = LoginAndRegistrationViewModelImpl(
        navigationTarget = target,
        forceUpdateManager = object : ContextFlagSource {
            override fun prepare(context: Context) = Unit
            override suspend fun checkEnabled() = forceUpdate
        },
        trackSystemThemeUseCase = TrackSystemThemeUseCase(object : TrackEventUseCase {
            override fun invoke(event: TrackingEvent) = Unit
        }),
        isSubscriptionCancellationAvailableUseCase = object : IsSubscriptionCancellationAvailableUseCase {
            override suspend fun invoke(shouldCancel: Boolean) = false
        },
        loginActionProvider = LoginActionProvider(
            authenticationTypes,
            IsSocialLoginAvailableUseCase(object : IsFeatureEnabledUseCase {
                override suspend fun invoke(toggle: Toggle) = googleLoginEnabled
            }),
            GetLastUsernameUseCaseImpl(LastUsernameRepositoryImpl(userNames)),
        ),
        selectedCountryFlowProvider = object : SelectedCountryFlowProvider {
            override val selectedCountryFlow = MutableStateFlow<SignUpCountry?>(null)
            override fun getSelectedCountry() = selectedCountryFlow.value
            override fun setSelectedCountry(selectedCountry: SignUpCountry?) {
                selectedCountryFlow.value = selectedCountry
            }
        },
        fraudDetectionManager = object : SessionStorage {
            override suspend fun loadToken() = ""
            override fun clear() {
                cleared++
            }
            override suspend fun refreshToken() = ""
        },
    )

    /**
     * Starts collecting before the event is sent. Returns once at least one action has arrived, or
     * an empty list when none came in time.
     */
    private fun actionsOf(viewModel: LoginAndRegistrationViewModelImpl, event: () -> Unit): List<MenuEventMarker> {
        val actions = mutableListOf<MenuEventMarker>()
        collectors.launch { viewModel.actions.collect { actions += it } }
        event()
        // The stored login method is read on the store's own thread: wait up to 5 s for the answer.
        repeat(500) {
            // Once an action is in, the remaining rounds do nothing, so later actions are not
            // waited for; the assertions expect exactly one.
            if (actions.isEmpty()) {
                Thread.sleep(10)
                // The main looper runs posted work only when idled, so without this the collector
                // never sees the answer.
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return actions
    }

    /**
     * Builds a fresh view model for each call and opens it with OnCreate.
     */
    private fun openedWith(target: String?) = viewModel(target).let { actionsOf(it) { it.onUiEvent(LoginAndRegistrationUiEvent.OnCreate) } }

    @Test
    fun theQuestionnaireTargetOpensTheQuestionnaireAndAnyOtherTheLastLoginMethod() {
        runBlocking {
            authenticationTypes.storeAuthenticationMethod(AuthenticationType.GOOGLE)
        }

        // The questionnaire target wins over the stored Google login.
        assertEquals(listOf(NavigateToQuestionnaire), openedWith("NAVIGATE_TO_QUESTIONNAIRE"))
        // Without a target, the stored method is opened.
        assertEquals(listOf(NavigateToAuthentication(AuthenticationType.GOOGLE)), openedWith(null))
        // With social login switched off, the stored Google method is no longer offered, and an
        // unknown target is treated like no target.
        googleLoginEnabled = false
        assertEquals(listOf(NavigateToAuthentication(AuthenticationType.NONE)), openedWith("other"))
    }

    @Test
    fun anEmailLoginIsOfferedOnlyWithAStoredUserName() {
        // An email login alone is not enough: without a stored user name the entry falls back to
        // NONE.
        runBlocking { authenticationTypes.storeAuthenticationMethod(AuthenticationType.EMAIL) }
        assertEquals(listOf(NavigateToAuthentication(AuthenticationType.NONE)), openedWith(null))

        runBlocking { userNames.saveLastUserName("me@example.com") }
        assertEquals(listOf(NavigateToAuthentication(AuthenticationType.EMAIL)), openedWith(null))
    }

    @Test
    fun resumingClearsTheSessionAndAnUnsupportedVersionAsksForTheUpdate() {
        // The force update check reports true here.
        val viewModel = viewModel(null, forceUpdate = true)

        assertEquals(listOf(ShowAppVersionNotSupportedDialog), actionsOf(viewModel) { viewModel.onResume() })
        // One resume clears the session exactly once.
        assertEquals(1, cleared)
    }
}
