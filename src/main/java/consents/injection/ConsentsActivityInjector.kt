/*
 * Declares an injector that fills a ConsentsActivity; a Factory creates it from a FragmentManager
 * before inject is called.
 */
package consents.injection

import androidx.fragment.app.FragmentManager
import de.bravivan.impl.consents.view.activity.ConsentsActivity

abstract class ConsentsActivityInjector {

    abstract fun inject(consentsActivity: ConsentsActivity)

    interface Factory {
        fun create(fragmentManager: FragmentManager): ConsentsActivityInjector
    }
}
