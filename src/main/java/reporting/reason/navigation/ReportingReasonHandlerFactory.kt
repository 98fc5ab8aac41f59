/*
 * Builds one ReportingReasonEventHandlerImpl for each fragment and nav controller pair, and every
 * handler it creates shares the same injected bundle factory.
 */
package reporting.reason.navigation

import bundle.BundleFactory
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

class ReportingReasonHandlerFactory(
    private val bundleProvider: BundleFactory
){

    fun create(fragment: Fragment, navController: NavController): ReportingReasonEventHandler {
        return ReportingReasonEventHandlerImpl(bundleProvider, fragment, navController)
    }
}
