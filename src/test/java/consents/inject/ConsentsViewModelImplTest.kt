package consents.inject

import android.app.Application
import android.os.Looper
import app.android.util.ResourceReader
import app.consent.tracking.ConsentTrackingPreferencesExtractor
import app.viewids.StyleIds
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.contract.consents.view.model.ConsentsSource
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.core.models.Result
import de.bravivan.feturetoggles.toggles.domain.IsRejectAllButtonEnabled
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.domain.tracking.TrackingOptInAcceptTrackingEvent
import de.bravivan.impl.consents.domain.usecase.SaveUserConsentsUseCase
import de.bravivan.impl.consents.view.model.ConsentUiEvent
import de.bravivan.impl.consents.view.model.ConsentUiState
import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The consent screen: which layer it shows, and that a decision is saved before the flow moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentsViewModelImplTest {

    private val resources = ResourceReader(RuntimeEnvironment.getApplication().resources)
    private val tracked = mutableListOf<Any>()
    private val saved = mutableListOf<TrackingPreferences>()
    /**
     * Under Robolectric this dispatcher runs on the main looper, so a launched collector starts at
     * once and takes later values whenever the looper idles.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Cancelling here ends every collector that `collected()` started, so none outlives its test.
     */
    @After
    fun stopCollecting() = collectors.cancel()

    /**
     * Each test builds its own view model around stubs, so only the source, the consent lookup's
     * result and `skipError` vary.
     */
    private fun viewModel(source: ConsentsSource, hasConsents: Result<Boolean>, skipError: Boolean = false) = ConsentsViewModelImpl(
        source = source,
        signUpData = null,
        skipError = skipError,
        isRejectAllButtonEnabled = object : IsRejectAllButtonEnabled {
            override suspend fun invoke() = true
        },
        hasUserConsent = object : HasUserConsentUseCase {
            override suspend fun invoke() = hasConsents
        },
        saveUserConsents = SaveUserConsentsUseCase(
            ConsentTrackingPreferencesExtractor(resources),
            object : SaveTrackingPreferencesUseCase {
                // Every save is recorded in order, and the tests compare the whole list, so a
                // second save would fail them.
                override suspend fun invoke(trackingPreferences: TrackingPreferences, isUserInteraction: Boolean) {
                    saved += trackingPreferences
                }
            }
        ),
        trackEvent = object : TrackEventUseCase {
            override fun invoke(event: TrackingEvent) {
                tracked += event
            }
        }
    )

    /**
     * The returned list keeps growing after this returns, for as long as `collectors` lives. A
     * list taken before an event still gets that event's emissions once the looper idles again.
     */
    private fun <T> Flow<T>.collected(): List<T> {
        val values = mutableListOf<T>()
        collectors.launch { collect { values += it } }
        shadowOf(Looper.getMainLooper()).idle()
        return values
    }

    @Test
    fun acceptingAllSavesTheTrackingChoicesTracksTheAcceptAndMovesOn() {
        val viewModel = viewModel(ConsentsSource.REGISTRATION, Result.Success(false))
        val navigation = viewModel.navigationEvents.collected()

        // Only the consent under `StyleIds.styleId0` is accepted here.
        viewModel.onUiEvent(ConsentUiEvent.AcceptAllConsents(listOf(Consent(resources.getStringResource(StyleIds.styleId0), true))))
        // Idling runs the coroutine that saves, tracks and navigates.
        shadowOf(Looper.getMainLooper()).idle()

        // Accepting that one consent turns on marketing tracking only. The other two flags stay
        // false.
        assertEquals(listOf(TrackingPreferences(shouldTrackMarketing = true, shouldTrackAdjust = false, shouldTrackFunctional = false)), saved)
        assertEquals(listOf<Any>(TrackingOptInAcceptTrackingEvent), tracked)
        assertEquals(listOf(ConsentsNavigationEvent.NavigateToNextScreen(ConsentsSource.REGISTRATION, null)), navigation)
    }

    @Test
    fun aFirstDecisionShowsTheFirstLayerAndALaterOneTheDetailsWithBackOnlyFromSettings() {
        // `last()` skips any state emitted before the lookup's result settles.
        assertEquals(ConsentUiState.FirstTimeConsent(true), viewModel(ConsentsSource.LOGIN, Result.Success(false)).uiState.collected().last())
        assertEquals(ConsentUiState.ConsentDetails(true, false), viewModel(ConsentsSource.SETTINGS, Result.Success(true)).uiState.collected().last())
        assertEquals(ConsentUiState.ConsentDetails(true, true), viewModel(ConsentsSource.LOGIN, Result.Success(true)).uiState.collected().last())
    }

    @Test
    fun aFailedLookupShowsTheErrorUnlessErrorsMaySkipTheScreen() {
        // Without `skipError`, a failed lookup leaves the screen on `Error`.
        assertEquals(ConsentUiState.Error, viewModel(ConsentsSource.LOGIN, Result.Error()).uiState.collected().last())

        // With `skipError`, the same failure leaves the state `Idle` and sends the same event as
        // accepting.
        val skipping = viewModel(ConsentsSource.LOGIN, Result.Error(), skipError = true)
        val navigation = skipping.navigationEvents.collected()
        assertEquals(ConsentUiState.Idle, skipping.uiState.collected().last())
        assertEquals(listOf(ConsentsNavigationEvent.NavigateToNextScreen(ConsentsSource.LOGIN, null)), navigation)
    }
}
