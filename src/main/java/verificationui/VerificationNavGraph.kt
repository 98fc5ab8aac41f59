package verificationui

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Route of the one-time password screen, the graph's start.
 */
const val VERIFICATION_OTP_ROUTE = "verification_otp"

/**
 * The one-time password screen, named by class as a navigation XML would name it.
 */
private const val VERIFICATION_OTP_FRAGMENT = "de.bravivan.verification.impl.otp.view.VerificationOtpFragment"

/**
 * Sets the verification flows' graph on the activity's nav controller.
 */
fun setupNavGraph(navController: NavController) {
    val provider = navController.navigatorProvider
    // The fragment is named by string, so a wrong class name fails only when the destination is
    // opened.
    val otpDestination = provider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
        route = VERIFICATION_OTP_ROUTE
        setClassName(VERIFICATION_OTP_FRAGMENT)
    }
    // The start route must be one of the added destinations; it is added before it is named as
    // start.
    val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
        addDestination(otpDestination)
        setStartDestination(VERIFICATION_OTP_ROUTE)
    }
    // Assigning the graph replaces any earlier graph and opens the start destination.
    navController.graph = graph
}
