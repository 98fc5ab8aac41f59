package toolbar

import androidx.activity.ComponentActivity
import app.android.ext.enableEdgeToEdge

/**
 * Sets up the system bars of a Compose activity that draws its own toolbar.
 */
object ToolbarDelegate {

    /**
     * setUp and setupToolbar do the same one step, so callers may use either.
     */
    fun setUp(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }

    /**
     * For activities whose layout holds no Toolbar of its own: only the system bars are set up.
     */
    fun setupToolbar(activity: ComponentActivity) = setUp(activity)
}
