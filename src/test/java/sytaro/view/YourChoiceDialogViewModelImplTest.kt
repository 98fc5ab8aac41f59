package sytaro.view

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di.factories.EventEngineModule
import app.messaging.module.DispatcherProvider
import app.preferences.DataStorePreferenceStoreFactory
import app.serialization.MoshiJsonConverter
import app.time2.TimeSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import crash.reporting.Logger
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.yourchoice.model.SytaRoConstants
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.eventengine.domain.EventEngineImpl
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiEvent
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogUiState
import de.bravivan.sytaro.sytaro.view.model.YourChoiceDialogViewModelParams
import de.bravivan.sytaro.sytaro.view.navigation.YourChoiceNavigator
import java.io.File
import java.time.Duration
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import seltatia.ChoiceModule
import seltatia.IsYourChoiceVisitedUseCaseFactory
import seltatia.SetYourChoiceVisitedUseCaseFactory

/** The "your choice" dialog: a choice of subscription or unlocks hands its paywall target and origin to the screen that opened it and closes; the NEW badge shows until the first choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YourChoiceDialogViewModelImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val looper = shadowOf(Looper.getMainLooper())
    private val origin = PaywallOrigin.PartnerProfileHeader("matches")
    /**
     * The clock is fixed at day 10. The other time functions give 0 or pass their input on.
     */
    private val clock = object : TimeSource {
        override fun getCurrentMillis() = TimeUnit.DAYS.toMillis(10)
        override fun getFractionOfDay(date: Date) = 0f
        override fun convertDuration(duration: Long, scale: Long, unit: TimeUnit) = 0L
        override fun toMillis(duration: Long) = duration
        override fun getOffsetMinutes() = 0
        override fun getNanoTime() = 0L
    }
    /**
     * The logger rethrows, so a storage failure fails the test instead of being logged.
     */
    private val store = DataStorePreferenceStoreFactory(
        MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
        object : Logger {
            override fun init(key: String) = Unit
            override fun logException(throwable: Throwable) = throw throwable
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        }
    ).create(PreferenceDataStoreFactory.create { File(app.filesDir, "eventengine.preferences_pb") })
    /**
     * The event engine keeps its records in this store, so a second dialog in the same test reads
     * the first one's visit.
     */
    private val eventOccurrenceTracker = EventEngineModule().let { EventEngineImpl(app.resources, clock, it.createEventRepository(it.createLocalDataSource(store))) }

    // The screen that opened the dialog, listening as MatchProfileFragment does on its child fragment manager.
    private val host = Fragment()
    /**
     * Every bundle sent under the your-choice request key, in the order it arrives.
     */
    private val results = mutableListOf<Bundle>()

    init {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the host at once, so its child manager can take the listener and the
        // dialog.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // The listener is bound to the host's lifecycle, so results arrive only while the host is
        // started, which setup() has already done.
        host.childFragmentManager.setFragmentResultListener(SytaRoConstants.YOUR_CHOICE_LAYER_REQUEST_KEY, host) { _, bundle -> results += bundle }
    }

    // Built as the graph's YourChoiceDialogComponentImpl builds it (the offer, from billing, is the one outside part faked);
    // the navigation is observed as YourChoiceDialogFragment observes it.
    private fun openDialog(offer: PaywallOffer = PaywallOffer.NoOffer): Pair<DialogFragment, YourChoiceDialogViewModelImpl> {
        val dialog = DialogFragment()
        dialog.show(host.childFragmentManager, "YourChoiceDialogFragment")
        // Running the show transaction now adds the dialog before the navigator and the observer
        // use it.
        host.childFragmentManager.executePendingTransactions()
        val viewModel = YourChoiceDialogViewModelImpl(
            YourChoiceDialogViewModelParams("3 unlocks", origin, "for", "only", "matches"),
            SetYourChoiceVisitedUseCaseFactory.provide(ChoiceModule(), eventOccurrenceTracker),
            IsYourChoiceVisitedUseCaseFactory.provide(ChoiceModule(), eventOccurrenceTracker),
            object : GetPaywallOfferUseCase { override suspend fun invoke() = offer },
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) = Unit },
            DispatcherProvider()
        )
        val navigator = YourChoiceNavigator(dialog)
        // With the dialog as owner, navigation is delivered only while the dialog is started.
        viewModel.navigationEvents.observe(dialog) { navigator.navigate(it) }
        return dialog to viewModel
    }

    // The offer is loaded and the visit stored off the main thread: move both until the condition holds.
    private fun await(condition: () -> Boolean) {
        // At most 200 rounds of 20 ms looper time plus 5 ms real sleep, so at least 1 s of wall
        // time. On timeout it returns quietly, and the assertions that follow report the failure.
        repeat(200) {
            looper.idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The real sleep gives background threads time to run, since idleFor moves only the
            // main looper.
            Thread.sleep(5)
        }
    }

    private fun Bundle.targetAndOrigin() = listOf(getSerializable(SytaRoConstants.PAYWALL_TARGET_KEY), getParcelable<PaywallOrigin>(SytaRoConstants.PAYWALL_ORIGIN_KEY))

    @Test
    fun choosingTheSubscriptionHandsThePremiumPaywallToTheOpenerAndCloses() {
        val (dialog, viewModel) = openDialog()
        assertEquals(YourChoiceDialogUiState.Content("for", "3 unlocks", "only", isNewTagVisible = true), viewModel.uiState.value)

        viewModel.onUiEvent(YourChoiceDialogUiEvent.OnPremiumClicked)
        await { results.isNotEmpty() && !dialog.isAdded }

        // Exactly one result, carrying the premium target and the opener's origin.
        assertEquals(listOf(listOf(PaywallProductTarget.PREMIUM, origin)), results.map { it.targetAndOrigin() })
        assertFalse(dialog.isAdded)
        // the choice marks the dialog visited: the next one shows no NEW badge
        var second: YourChoiceDialogViewModelImpl? = null
        // Each round opens a new dialog until one reads the stored visit. The write happens off
        // the main thread and may land late.
        await { openDialog().second.also { second = it }.uiState.value.isNewTagVisible.not() }
        assertEquals(false, second?.uiState?.value?.isNewTagVisible)
    }

    @Test
    fun choosingTheUnlocksHandsTheMatchUnlockPaywallToTheOpener() {
        val (dialog, viewModel) = openDialog(PaywallOffer.NoOffer)

        viewModel.onUiEvent(YourChoiceDialogUiEvent.OnSyraFenClicked)
        await { results.isNotEmpty() && !dialog.isAdded }

        assertEquals(listOf(listOf(PaywallProductTarget.MATCH_UNLOCK, origin)), results.map { it.targetAndOrigin() })
    }

    @Test
    fun closingGivesTheOpenerNoPaywall() {
        val (dialog, viewModel) = openDialog()

        viewModel.onUiEvent(YourChoiceDialogUiEvent.OnCloseClicked)
        await { !dialog.isAdded }

        assertFalse(dialog.isAdded)
        // Closing sends no result at all.
        assertEquals(emptyList<Bundle>(), results)
    }
}
