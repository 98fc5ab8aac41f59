/*
 * Injects dependencies into RegistrationSelectMyGenderFragment; instances come from the nested
 * factory, which takes a NavController for each injector it creates.
 */
package registration.gender

import de.bravivan.authentication.registration.mygender.view.RegistrationSelectMyGenderFragment
import androidx.navigation.NavController

abstract class MyGenderInjector {

    interface MyGenderInjectorFactory {
        fun create(navController: NavController): MyGenderInjector
    }

    abstract fun inject(fragment: RegistrationSelectMyGenderFragment)
}
