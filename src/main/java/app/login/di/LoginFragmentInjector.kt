package app.login.di

import J2.o_2
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.authentication.login.email.view.LoginFragment

abstract class LoginFragmentInjector {
    abstract fun inject(fragment: LoginFragment)

    interface LoginFragmentInjectorFactory {
        // Builds an injector bound to one navigation controller and fragment manager, supplied by
        // the caller.
        fun create(context: Context, navController: o_2, fragmentManager: FragmentManager): LoginFragmentInjector
    }
}
