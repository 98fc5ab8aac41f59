/*
 * Base class for objects that bind to a ZenteVanFragment, built by a Factory from a permission
 * launcher, a Context and a NavController.
 */
package zentevan

import activityresult.AbstractSink
import android.content.Context
import de.bravivan.authentication.zentevan.view.ZenteVanFragment
import androidx.navigation.NavController

abstract class ZenteVanBinder {
    internal abstract fun bind(fragment: ZenteVanFragment)

    fun interface Factory {
        fun create(
            permissionLauncher: AbstractSink<String>,
            context: Context,
            navController: NavController
        ): ZenteVanBinder
    }
}
