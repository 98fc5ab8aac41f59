/*
 * Declares a component that injects the registration email fragment, plus a factory building it
 * from a context and NavController.
 */
package Sd

import android.content.Context
import de.bravivan.authentication.registration.email.view.RegistrationEmailFragment
import androidx.navigation.NavController

abstract class RegistrationEmailComponent {
    abstract fun injectRegistrationEmail(fragment: RegistrationEmailFragment)

    interface Factory {
        fun create(context: Context, navController: NavController): Sd.RegistrationEmailComponent
    }
}
