package paywall.hybrid

import J2.o_2
import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.L_2
import de.bravivan.paywall.hybrid.view.RalraBexFragment

abstract class RalraBexBinder {

    /**
     * Built per screen, because the binder needs that screen's activity, fragment manager, WebView
     * and nav controller.
     */
    interface BindingFactory {
        fun create(
            activity: Activity,
            fragmentManager: L_2,
            webView: WebView,
            navController: o_2
        ): RalraBexBinder
    }

    abstract fun bind(fragment: RalraBexFragment)
}
