/*
 * Declares an abstract navigator for the login and registration activity, with a method to open it
 * on that activity and a RegistrationCountryInjector factory.
 */
package app.login2

import androidx.navigation.NavController
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import registration.country.navigation.RegistrationCountryInjector

abstract class LoginNavigator {
    abstract fun open(activity: LoginAndRegistrationActivity)
    abstract val factory: RegistrationCountryInjector.InjectorFactory

    /**
     * Navigators are created through this nested factory from the activity, its NavController, a
     * Context and a back-press dispatcher.
     */
    abstract class Factory {
        abstract fun create(activity: LoginAndRegistrationActivity, navController: NavController, context: Context, activityTransitions: OnBackPressedDispatcher): LoginNavigator
    }
}
