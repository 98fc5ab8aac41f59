/*
 * Defines an injector for RegistrationCountryFragment, whose nested factory creates one from a
 * NavController, so each injector is built with that controller.
 */
package registration.country.navigation

import de.bravivan.authentication.registration.country.view.RegistrationCountryFragment
import androidx.navigation.NavController

abstract class RegistrationCountryInjector {

    abstract fun inject(registrationCountryInput: RegistrationCountryFragment)

    interface InjectorFactory {
        fun create(navController: NavController): RegistrationCountryInjector
    }
}
