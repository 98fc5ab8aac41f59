package de.bravivan.messenger.app.login.registration.zentevan.view

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.auth.CloudFlareAuthHeaderFactory
import app.auth.LoginResultMapper
import app.auth.mapping.OAuthResponseMapper
import app.auth.token.OAuthTokenRemoteDataSource
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.crypto.MacProvider
import app.crypto2.Base64Encoder
import app.crypto2.HmacSigner
import app.flow.ControlFlows
import app.providers.auth.OAuthTokenRepositoryImpl
import app.registration2.RegistrationZentevanViewModelImpl
import app.registration2.SignUpViewModelFactory
import app.screen.AndroidIdProvider
import app.time2.TimeSource
import auth.oauth.OAuthResponseStore
import authentication.data.AuthenticationTypeStore
import component.RegistrationZentevanComponent
import component.RegistrationZentevanComponentProvider
import de.bravivan.auth.data.remote.OAuthApi
import de.bravivan.authentication.common.domain.GoogleLoginUseCase
import app.messaging.module.DispatcherProvider
import app.network.result.ApiResult
import app.registration.data.TranslatedModelFactory
import app.registration.mapper.EmailSignUpRequestMapper
import app.registration.mapper.GoogleSignUpRequestMapper
import app.registration.mapper.UserIntentMapper
import app.registration.remote.RegistrationFactory
import auth.signup.SignUpResult
import collection.NoContent
import crash.reporting.Logger
import de.bravivan.authentication.registration.common.data.model.EmailSignUpRequestData
import de.bravivan.authentication.registration.common.data.model.GoogleSignUpRequestData
import de.bravivan.authentication.registration.common.data.remote.RegistrationApi
import de.bravivan.contract.googleauth.domain.model.IdToken
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import app.network.settings.ServerSettings
import java.time.Duration
import org.junit.After
import de.bravivan.authentication.registration.zentevan.domain.RegistrationWithGoogleResponseTracker
import de.bravivan.authentication.registration.zentevan.domain.SignUpWithGoogleIdTokenUseCase
import de.bravivan.authentication.registration.zentevan.view.model.RegistrationZentevanUiEvent
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase
import de.bravivan.contract.googleauth.domain.model.AuthResult
import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import legal.LegalTextHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import registration.RegistrationZentevanContract
import registration.RegistrationZentevanNavigator
import registration.RegistrationZentevanNavigatorImpl.NavigationResult
import session.SessionStorage
import signup.adapter.SignUpViewModelFactory as FragmentViewModelFactory

/** The registration's sign-up choice (Google or e-mail): what the user does there reaches the navigator as its action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RegistrationZentevanFragmentTest.App::class)
class RegistrationZentevanFragmentTest {

    /** The app's component provider, as MessengerApp implements it. */
    class App : Application(), RegistrationZentevanComponentProvider {
        lateinit var factory: RegistrationZentevanComponent.Factory
        override fun registrationZentevanComponentFactory() = factory
    }

    private val looper = shadowOf(Looper.getMainLooper())
    private val navigated = mutableListOf<Any>()
    /**
     * Read each time an action is resolved, so a test may set it after open().
     */
    private var googleAnswer: AuthResult = AuthResult.Canceled

    @After
    fun tearDown() {
        // ServerSettings is global, so the signing key one test sets is put back and does not
        // carry into the next test.
        ServerSettings.signingKey = ""
    }

    private val clock = object : TimeSource {
        // Every read returns the same instant, so time-dependent values do not change between
        // runs.
        override fun getCurrentMillis() = 1_765_000_000_000L
        override fun getFractionOfDay(date: Date) = 0f
        override fun convertDuration(duration: Long, scale: Long, unit: TimeUnit) = duration
        override fun toMillis(duration: Long) = duration
        override fun getOffsetMinutes() = 0
        override fun getNanoTime() = 0L
    }

    // The parts the choices tested here never reach (the Google login, the stores).
    private inline fun <reified T> unused(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not expected: ${method.name}")
        } as T

    private val googleSignUps = mutableListOf<GoogleSignUpRequestData>()
    /**
     * Unless a test sets its own answer, a Google sign-up fails with a 500.
     */
    private var signUpAnswer: ApiResult<NoContent, ApiError> = ApiResult.Failure.ErrorWithoutPayload(500)
    private val registrationApi = object : RegistrationApi {
        // The sign-up check and the e-mail sign-up throw if reached; only the Google sign-up is
        // answered.
        override suspend fun getIsSignUpAllowed(): ApiResult<Unit, ApiError> = unused()
        override suspend fun signUpWithEmail(clientTimestamp: String, cloudflareToken: String, signUpData: EmailSignUpRequestData): ApiResult<NoContent, ApiError> = unused()
        override suspend fun signUpWithGoogle(clientTimestamp: String, cloudflareToken: String, signUpData: GoogleSignUpRequestData): ApiResult<NoContent, ApiError> {
            googleSignUps += signUpData
            return signUpAnswer
        }
    }

    private fun translator(context: Context) = TranslatorImpl(
        object : TranslationRepository {
            override val translations = emptyMap<String, String>()
            override suspend fun updateTranslations() = Result.Success(translations)
        },
        object : Logger {
            override fun init(key: String) = Unit
            override fun logException(throwable: Throwable) = Unit
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        },
        context.resources
    )

    // The navigator records its actions and answers Google's sign-in; the rest is built as the graph's RegistrationZentevanComponentImpl builds it.
    private fun component(context: Context) = object : RegistrationZentevanComponent() {
        override fun inject(fragment: RegistrationZentevanFragment) {
            val track = object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit }
            val androidId = AndroidIdProvider(context.contentResolver)
            fragment.viewModelFactory = object : FragmentViewModelFactory {
                // The step always runs with sign-up data; a null here throws.
                override fun create(signUpData: SignUpData?) = SignUpViewModelFactory.newInstance(
                    signUpData!!,
                    GoogleLoginUseCase(OAuthTokenRepositoryImpl(
                        OAuthResponseStore(JsonPreferenceCache(unused(), SharedPreferencesManager(context.getSharedPreferences("t3", 0))), clock),
                        OAuthTokenRemoteDataSource(unused<OAuthApi>(), CloudFlareAuthHeaderFactory(clock, androidId, HmacSigner(Base64Encoder(), MacProvider())), androidId, unused<SessionStorage>()),
                        LoginResultMapper(OAuthResponseMapper()),
                        OAuthResponseMapper(),
                        MainScope()
                    )),
                    unused<ControlFlows>(),
                    SignUpWithGoogleIdTokenUseCase(
                        object : PromotionCodeProvider {
                            // No promotion code, whether asked at once or awaited.
                            override fun getPromotionCode(): String? = null
                            override suspend fun awaitPromotionCode(): String? = null
                        },
                        TranslatedModelFactory.newInstance(
                            RegistrationFactory.newRegistration(
                                CloudFlareAuthHeaderFactory(clock, androidId, HmacSigner(Base64Encoder(), MacProvider())),
                                DispatcherProvider(),
                                registrationApi,
                                EmailSignUpRequestMapper(UserIntentMapper()),
                                GoogleSignUpRequestMapper(UserIntentMapper())
                            ),
                            translator(context)
                        ),
                        RegistrationWithGoogleResponseTracker(track)
                    ),
                    track,
                    AuthenticationTypeStore(unused()),
                    LegalTextHelper(context),
                    unused<StoreLastUsernameUseCase>()
                )
            }
            // Actions and events go into one list in the order they arrive. Every action is
            // answered with Google's sign-in result set by the test.
            fragment.registrationZentevanNavigator = object : RegistrationZentevanNavigator {
                override suspend fun resolveAction(action: RegistrationZentevanContract.Action): NavigationResult {
                    navigated += action
                    return NavigationResult.GoogleSignIn(googleAnswer)
                }
                override fun handleEvent(event: RegistrationZentevanContract.Event) { navigated += event }
            }
        }
    }

    // The step as the navigation host shows it, with the sign-up data of the steps before.
    private fun open(signUpData: SignUpData): Pair<FragmentActivity, RegistrationZentevanViewModelImpl> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        (activity.application as App).factory = object : RegistrationZentevanComponent.Factory {
            // The fragment manager and nav controller passed in are not used; the component is
            // built from the context alone.
            override fun create(context: Context, fragmentManager: FragmentManager, navController: NavController) = component(context)
        }
        val host = NavHostFragment()
        // Committed now, so the host is attached before the step is added to its child manager.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The step reads its data from the "signUpData" argument.
        val fragment = RegistrationZentevanFragment().apply { arguments = bundleOf("signUpData" to signUpData) }
        host.childFragmentManager.beginTransaction().add(fragment, "zentevan").commitNow()
        // Runs the work the fragment posted to the main thread while starting.
        looper.idle()
        // Fetched through the fragment's own store, so the test drives the view model the fragment
        // uses.
        return activity to ViewModelProvider(fragment)[RegistrationZentevanViewModelImpl::class.java]
    }

    @Test
    fun theEmailChoiceGoesOnToTheEmailStepWithTheSignUpDataAndBackLeavesTheStep() {
        val signUpData = SignUpData(country = "DE", language = "de", searchGenders = listOf("FEMALE"))
        val (activity, viewModel) = open(signUpData)

        viewModel.onUiEvent(RegistrationZentevanUiEvent.OnEmailButtonClicked)
        // The move to the e-mail step is expected only once the transition's end is reported.
        viewModel.onUiEvent(RegistrationZentevanUiEvent.OnTransitionAnimationEnd)
        looper.idle()
        assertEquals(listOf<Any>(RegistrationZentevanContract.Event.NavigateToSignUp(signUpData)), navigated)

        navigated.clear()
        activity.onBackPressedDispatcher.onBackPressed()
        // Back also needs the transition's end before it navigates.
        viewModel.onUiEvent(RegistrationZentevanUiEvent.OnTransitionAnimationEnd)
        looper.idle()
        assertEquals(listOf<Any>(RegistrationZentevanContract.Event.NavigateBack), navigated)
    }

    @Test
    fun theGoogleChoiceStartsGooglesSignInAndAFailedSignInShowsTheError() {
        val signUpData = SignUpData(country = "DE", language = "de", googleIdToken = "old")
        val (_, viewModel) = open(signUpData)
        googleAnswer = AuthResult.Error(IllegalStateException("no account"))

        viewModel.onUiEvent(RegistrationZentevanUiEvent.OnGoogleButtonClicked)
        looper.idle()
        assertEquals(
            listOf(RegistrationZentevanContract.Action.StartGoogleSignIn, RegistrationZentevanContract.Event.GenericError),
            navigated
        )
        // A failed sign-in clears the Google token in the shared sign-up data ("old" becomes "").
        assertEquals("", signUpData.googleIdToken)
        assertEquals(false, viewModel.uiState.value.isLoading)
    }

    @Test
    fun aGoogleAccountTheServerRefusesShowsTheSignUpError() {
        val signUpData = SignUpData(country = "DE", language = "de", searchGenders = listOf("MALE"))
        val (_, viewModel) = open(signUpData)
        googleAnswer = AuthResult.Success(IdToken("google-id-token"))
        // Set for this test only; tearDown puts the key back.
        ServerSettings.signingKey = "deployment-signing-key"
        signUpAnswer = ApiResult.Failure.ErrorWithPayload(ApiError(), 409)

        viewModel.onUiEvent(RegistrationZentevanUiEvent.OnGoogleButtonClicked)
        // The sign-up request runs on the IO dispatcher: move the main clock until its answer is there.
        for (i in 1..100) {
            looper.idleFor(Duration.ofMillis(20))
            if (navigated.size == 2) break
            Thread.sleep(5)
        }
        // Exactly one request went out, carrying Google's token and the search genders from the
        // step's data.
        assertEquals(listOf("google-id-token" to listOf("MALE")), googleSignUps.map { it.googleIdToken to it.searchGenders })
        assertEquals(
            listOf(
                RegistrationZentevanContract.Action.StartGoogleSignIn,
                RegistrationZentevanContract.Event.ShowAuthenticationError(SignUpResult.Error(ApiError(), 409))
            ),
            navigated
        )
    }
}
