package store.setters

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.sytaro.showroom.view.model.ShowRoomDialogUiEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * The show-room dialog, which nothing in the program opens yet: shown in a host, it injects itself through the app's
 * graph, and its OK closes it.
 */
@RunWith(AppHostTestRunner::class)
class ShowRoomDialogFragmentTest : RunningApp() {

    @Test
    fun theDialogShowsAndItsOkClosesIt() {
        catchAppCrashes()
        // Frames are held. runClockUntil moves time on until its block gives non-null, and fails
        // with the message otherwise.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }.get()
        val dialog = ShowRoomDialogFragment()
        dialog.show(host.supportFragmentManager, "showRoom")
        runClockUntil({ "the dialog did not show" }) { dialog.takeIf { it.isResumed && it.dialog?.isShowing == true } }

        // Built with the dialog as owner and with its own factory, so an instance the dialog
        // already made is returned.
        ViewModelProvider(dialog, dialog.viewModelFactory)[ShowRoomDialogViewModel::class.java].onUiEvent(ShowRoomDialogUiEvent.OkClicked)
        runClockUntil({ "the dialog did not close" }) { Unit.takeIf { host.supportFragmentManager.findFragmentByTag("showRoom") == null } }
        assertTrue(dialog.dialog == null || dialog.dialog?.isShowing == false)
    }
}
