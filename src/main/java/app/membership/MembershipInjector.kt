package app.membership

import android.content.Context
import androidx.navigation.NavController
import de.bravivan.settings.membership.view.MembershipFragment

/**
 * Injects dependencies into a MembershipFragment; instances come from MembershipInjectorFactory.
 */
abstract class MembershipInjector {
    /**
     * Call with the fragment whose context and nav controller the injector was created for.
     */
    abstract fun inject(fragment: MembershipFragment)

    fun interface MembershipInjectorFactory {
        // Each call creates an injector bound to the given context and nav controller, which the
        // membership navigator needs.
        fun create(context: Context, navController: NavController): MembershipInjector
    }
}
