package app.injection.factories2

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeDialogTest {

    @Test
    fun aDialogBuiltNotCancelableIsNotCancelledByBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var cancelled = false
        val dialog = ComposeDialog(activity, onCancel = { cancelled = true }) {}

        dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(cancelled)
    }
}
