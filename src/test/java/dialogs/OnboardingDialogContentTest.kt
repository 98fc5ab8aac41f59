package dialogs

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingDialogContentTest {

    @Test
    fun showsItsStringsInTheDesignSystemAndTheButtonCallsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        activity.setContent {
            OnboardingDialogContent(R.drawable.ic_info, R.string.no_internet_connection_header, R.string.no_photo_alert_title) { clicks++ }
        }
        // Runs the pending composition, so the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Merged nodes: only the header and the title carry Text, so the button is found by its
        // content description.
        val nodes = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        // A node's Text is a list; its parts are joined into one string.
        fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        assertEquals(
            listOf(activity.getString(R.string.no_internet_connection_header), activity.getString(R.string.no_photo_alert_title)),
            nodes.mapNotNull(::textOf)
        )

        // The button reads out its label and clicks through to the caller.
        val button = listOf(activity.getString(R.string.onboarding_dialog_button))
        // single fails unless exactly one node has the label; its click action is called directly.
        nodes.single { it.config.getOrNull(SemanticsProperties.ContentDescription) == button }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    /**
     * Depth-first, the first view that is a compose root; null when there is none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
}
