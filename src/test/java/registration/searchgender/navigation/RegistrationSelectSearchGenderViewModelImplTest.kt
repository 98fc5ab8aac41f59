package registration.searchgender.navigation

import android.app.Application
import android.os.Looper
import app.consents.ConsentRepositoryImpl
import app.consents.ConsentsSource2
import app.feature.simple.ConsentMapperImpl
import app.messaging.module.DispatcherProvider
import com.usercentrics.sdk.UsercentricsServiceConsent
import crash.reporting.Logger
import de.bravivan.authentication.registration.common.domain.SignUpCountryStringProvider
import de.bravivan.authentication.registration.common.domain.mapper.GenderToTrackingTargetIdMapper
import de.bravivan.authentication.registration.searchgender.view.model.RegistrationSelectSearchGenderUiEvent
import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.contract.featuretoggle.domain.IsFeatureByCountryEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle
import de.bravivan.contract.featuretoggle.domain.model.Toggle
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.domain.IsDiversityRegistrationForCountryEnabledUseCaseImpl
import de.bravivan.impl.consents.domain.usecase.HasUserConsentUseCaseImpl
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import java.time.Duration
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
import registration.searchgender.effect.RegistrationSelectSearchGenderEffect

/** The registration's search gender step: the genders chosen are kept in the sign-up data and Next moves on to the following step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationSelectSearchGenderViewModelImplTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val effects = mutableListOf<RegistrationSelectSearchGenderEffect>()
    /**
     * Read on every call to the toggle use case, so a test sets it before building the view model.
     */
    private var userIntentStepEnabled = false

    @After
    fun tearDown() = collectors.cancel()

    // Built as the graph's SearchGenderPresenterImpl builds it; the consent SDK and the remote feature toggles are the outside.
    private fun viewModel(signUpData: SignUpData) = RegistrationSelectSearchGenderViewModelImpl(
        signUpData,
        SearchGenderStringProviderImpl(TranslatorImpl(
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
            RuntimeEnvironment.getApplication().resources
        )),
        GenderToTrackingTargetIdMapper(),
        object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit },
        HasUserConsentUseCaseImpl(ConsentRepositoryImpl(
            object : ConsentsSource2 {
                override suspend fun getConsents() = emptyList<UsercentricsServiceConsent>()
                // The user has given no consent, so Next leads to the consent step.
                override suspend fun hasUserConsents() = Result.Success(false)
            },
            ConsentMapperImpl()
        )),
        DispatcherProvider(),
        object : IsFeatureEnabledUseCase { override suspend fun invoke(toggle: Toggle) = userIntentStepEnabled },
        IsDiversityRegistrationForCountryEnabledUseCaseImpl(object : IsFeatureByCountryEnabledUseCase {
            override suspend fun invoke(toggle: FeatureToggle, country: String) = false
        }),
        SignUpCountryStringProvider(),
    ).also { viewModel -> collectors.launch { viewModel.effects.collect { effects += it } } }

    // The next step is chosen on the IO dispatcher: move the main clock until it is there.
    private fun awaitEffect() {
        repeat(100) {
            looper.idleFor(Duration.ofMillis(20))
            if (effects.isNotEmpty()) return
            Thread.sleep(5)
        }
    }

    private fun RegistrationSelectSearchGenderViewModelImpl.chooseAndGoOn(vararg genders: Gender) {
        // Lets the view model's start-up work run before the first event.
        looper.idle()
        genders.forEach { onUiEvent(RegistrationSelectSearchGenderUiEvent.OnSearchGenderSelected(it)) }
        onUiEvent(RegistrationSelectSearchGenderUiEvent.OnNextButtonClicked)
        onUiEvent(RegistrationSelectSearchGenderUiEvent.OnAnimationFinished)
        awaitEffect()
    }

    @Test
    fun theChosenGendersAreKeptAndNextGoesToTheConsentsNotYetGiven() {
        val signUpData = SignUpData(country = "DE", language = "de")
        // Selecting MALE twice deselects it, so only FEMALE is kept.
        viewModel(signUpData).chooseAndGoOn(Gender.FEMALE, Gender.MALE, Gender.MALE)
        assertEquals(listOf("FEMALE"), signUpData.searchGenders)
        assertEquals(listOf<RegistrationSelectSearchGenderEffect>(RegistrationSelectSearchGenderEffect.NavigateToConsent(signUpData)), effects)
    }

    @Test
    fun withTheUserIntentStepOnNextGoesThere() {
        // Set before the view model is built so its toggle reads see it.
        userIntentStepEnabled = true
        val signUpData = SignUpData(country = "DE", language = "de")
        viewModel(signUpData).chooseAndGoOn(Gender.MALE)
        assertEquals(listOf("MALE"), signUpData.searchGenders)
        assertEquals(listOf<RegistrationSelectSearchGenderEffect>(RegistrationSelectSearchGenderEffect.NavigateToDiversity(signUpData)), effects)
    }

    @Test
    fun withNoGenderChosenNextStaysOnTheStep() {
        val signUpData = SignUpData(country = "DE", language = "de")
        viewModel(signUpData).chooseAndGoOn()
        // With nothing chosen, the list is empty and no navigation effect is sent.
        assertEquals(emptyList<String>(), signUpData.searchGenders)
        assertEquals(emptyList<RegistrationSelectSearchGenderEffect>(), effects)
    }
}
