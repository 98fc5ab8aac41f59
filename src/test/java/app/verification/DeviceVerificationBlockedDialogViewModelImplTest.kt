package app.verification

import android.app.Application
import android.os.Looper
import app.authentication.timer.BlockedDialogTimerTextFormatterImpl
import app.common.providers.CoroutineTimer
import app.flow.ControlFlows
import app.fragment.helper.NavEvent
import app.screen.LocaleProvider
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogTimerText
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dialog of a login blocked for a while: it counts the block down as mm:ss and closes when it ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceVerificationBlockedDialogViewModelImplTest {

    /**
     * Robolectric's main looper is paused: the countdown moves only as far as the test advances
     * its clock.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Collection starts as soon as the collector is launched, so no event is missed. The scope is
     * cancelled after each test.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    private val formatter = BlockedDialogTimerTextFormatterImpl(object : LocaleProvider {
        override fun getLocale(): Locale = Locale.US
        override fun getLocales() = listOf(Locale.US)
    })
    /**
     * Every flow runs on the main looper, so the timer ticks only when the test advances that
     * looper.
     */
    private val main = object : ControlFlows {
        override val playbackFlow = Dispatchers.Main
        override val progressFlow = Dispatchers.Main
        override val errorFlow = Dispatchers.Main
        override val completionFlow = Dispatchers.Main
    }

    @After
    fun stopCollecting() = collectors.cancel()

    @Test
    fun theBlockIsCountedDownAndTheDialogClosesWhenItEnds() {
        // A block of 125,000 ms is 2 min 5 s, shown as "02:05" with minutes 2 and seconds 5.
        val viewModel = DeviceVerificationBlockedDialogViewModelImpl(125_000, CoroutineTimer(), formatter, main)
        val navigation = mutableListOf<NavEvent>()
        collectors.launch { viewModel.navigationEvents.collect { navigation += it } }

        viewModel.handleUiEvent(DeviceVerificationBlockedDialogUiEvent.OnViewCreated)
        looper.idle()
        assertEquals(DeviceVerificationBlockedDialogTimerText("02:05", 2, 5), viewModel.uiState.value.timerText)

        // 125 s − 66 s leaves 59 s, shown as "00:59". The dialog is still open.
        looper.idleFor(Duration.ofSeconds(66))
        assertEquals("00:59", viewModel.uiState.value.timerText.timerText)
        assertEquals(emptyList<NavEvent>(), navigation)

        // 66 s + 59 s uses up all 125 s. The timer reads "00:00" and the dialog is closed once.
        looper.idleFor(Duration.ofSeconds(59))
        assertEquals("00:00", viewModel.uiState.value.timerText.timerText)
        assertEquals(listOf(NavEvent.CloseDialog), navigation)
    }

    @Test
    fun anElapsedBlockReadsZero() {
        // A negative remaining time, here 1.5 s past the end, reads as zero instead of a negative
        // count.
        assertEquals(DeviceVerificationBlockedDialogTimerText("00:00", 0, 0), formatter.formatRemaining(-1_500))
    }
}
