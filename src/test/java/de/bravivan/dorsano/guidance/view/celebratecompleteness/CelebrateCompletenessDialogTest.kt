package de.bravivan.dorsano.guidance.view.celebratecompleteness

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import app.ui.theme.ProvideDlsTheme
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.texts
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import resources.ProfileStringIds

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CelebrateCompletenessDialogTest {

    @Test
    fun theDismissButtonReportsAClickThatClosesTheDialog() {
        // The animation repeats forever, so frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<CelebrateCompletenessUiEvent>()
        activity.setContent { ProvideDlsTheme { CelebrateCompletenessDialog { events += it } } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val label = activity.getString(ProfileStringIds.dialogCelebrateCompleteness_disable_button)
        click(nodes(activity.window.decorView).single { it.has(SemanticsActions.OnClick) && label in it.texts() })
        assertEquals(listOf(CelebrateCompletenessUiEvent.ApproveClick), events)
    }
}
