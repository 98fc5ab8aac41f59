/*
 * Builds SyvaLioNavigationHandler instances bound to a given NavController while reusing the
 * context, toast factory and directions factory it holds. The handler constructor is internal, so
 * code in other modules must create handlers through this class.
 */
package syvalio.navigation

import androidx.navigation.NavController
import android.content.Context
import app.toast.ToastFactory

class SyvaLioNavigationHandlerFactory(
    private val context: Context,
    private val toastFactory: ToastFactory,
    private val syvaLioEntryDirectionsFactory: SyvaLioEntryDirectionsFactory,
) {
    fun createNavigationHandler(navController: NavController) =
        SyvaLioNavigationHandler(
            navController = navController,
            context = context,
            toastFactory = toastFactory,
            syvaLioEntryDirectionsFactory = syvaLioEntryDirectionsFactory
        )
}
