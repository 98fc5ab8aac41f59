package component

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import de.bravivan.messenger.app.login.registration.zentevan.view.RegistrationZentevanFragment

/**
 * Injects the registration pre-selector (Google or e-mail); the factory needs the screen's context,
 * its child fragment manager and the nav controller it navigates with.
 */
abstract class RegistrationZentevanComponent {
    abstract fun inject(fragment: RegistrationZentevanFragment)

    interface Factory {
        // All three must come from the same screen: its context, its child fragment manager and
        // its nav controller.
        fun create(context: Context, fragmentManager: FragmentManager, navController: NavController): RegistrationZentevanComponent
    }
}
