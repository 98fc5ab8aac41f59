package coredi

import android.content.Context
import app.component2.AppComponent
import de.bravivan.app.core.view.MessengerApp

/** The app's graph, for the older screens that build their component on it. */
object CoreComponentProvider {

    /**
     * Throws ClassCastException unless the application context is a MessengerApp.
     */
    fun get(context: Context): AppComponent =
        (context.applicationContext as MessengerApp).applicationScopeComponent
}
