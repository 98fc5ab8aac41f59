package toolbar

import androidx.activity.ComponentActivity
import app.android.ext.enableEdgeToEdge

/**
 * Sets up the system bars of a Compose activity that draws its own toolbar.
 */
object ToolbarDelegate {

    fun setUp(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
