/*
 * A binder attaches behaviour to a ConsentsFragment through bindView; the nested factory builds
 * one from a context, an optional NavController and a child FragmentManager.
 */
package app.providers.k

import androidx.navigation.NavController
import android.content.Context
import androidx.fragment.app.FragmentManager
import de.bravivan.impl.consents.view.ConsentsFragment

abstract class ConsentsBinder {

    abstract fun bindView(consentsFragment: ConsentsFragment)

    interface BinderFactory {
        fun create(
            context: Context,
            navController: NavController?,
            childFragmentManager: FragmentManager
        ): ConsentsBinder
    }
}
