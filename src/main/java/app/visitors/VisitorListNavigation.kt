/*
 * Builds the navigation handler for the visitor list by wiring a VisitorListNavigator with the nav
 * controller, host fragment, snackbar factory, directions factory and bundle factory. Callers only
 * receive the VisitorListNavigationHandler interface.
 */
package app.visitors

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import bundle.BundleFactory
import app.providers2.SnackbarFactory
import app.visitors2.VisitorListDirectionsFactory
import app.visitors2.VisitorListNavigationHandler
import app.visitors2.VisitorListNavigator

object VisitorListNavigation {

    fun createNavigator(navController: NavController,
                        fragment: Fragment,
                        snackbarFactory: SnackbarFactory,
                        visitorListDirectionsFactory: VisitorListDirectionsFactory,
                        bundleProvider: BundleFactory
    ): VisitorListNavigationHandler {
        // The arguments are positional, so their order must match the VisitorListNavigator
        // constructor.
        return VisitorListNavigator(
            navController,
            fragment,
            snackbarFactory,
            visitorListDirectionsFactory, bundleProvider
        )
    }
}
