/*
 * Declares an abstract navigation object that a nested creator builds from a host activity and
 * NavController and that is then injected into the registration user-intent fragment.
 */
package app.auth.provider

import androidx.navigation.NavController
import androidx.fragment.app.FragmentActivity
import de.bravivan.messenger.app.login.registration.userintent.view.RegistrationUserIntentFragment

abstract class RegistrationUserIntentNavigation {
    abstract fun inject(registrationUserIntentFragment: RegistrationUserIntentFragment)

    interface RegistrationUserIntentNavigationCreator {
        fun create(
            host: FragmentActivity,
            navController: NavController
        ): RegistrationUserIntentNavigation
    }
}
