/*
 * Declares an abstract binder that is attached to a RalraBexFragment through bind. Instances come
 * from the nested factory, which needs the activity, fragment manager, WebView and navigation
 * controller up front.
 */
package paywall.hybrid

import androidx.navigation.NavController
import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import de.bravivan.paywall.hybrid.view.RalraBexFragment

abstract class RalraBexBinder {

    interface BindingFactory {
        fun create(
            activity: Activity,
            fragmentManager: FragmentManager,
            webView: WebView,
            navController: NavController
        ): RalraBexBinder
    }

    abstract fun bind(fragment: RalraBexFragment)
}
