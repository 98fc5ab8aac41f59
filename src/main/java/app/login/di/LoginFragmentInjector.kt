/*
 * Declares the injector that supplies a LoginFragment's dependencies, and a factory that builds
 * the injector from a Context, NavController and FragmentManager.
 */
package app.login.di

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.authentication.login.email.view.LoginFragment

abstract class LoginFragmentInjector {
    abstract fun inject(fragment: LoginFragment)

    interface LoginFragmentInjectorFactory {
        fun create(context: Context, navController: NavController, fragmentManager: FragmentManager): LoginFragmentInjector
    }
}
