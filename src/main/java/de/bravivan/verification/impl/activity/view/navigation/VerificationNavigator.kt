package de.bravivan.verification.impl.activity.view.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import de.bravivan.verification.impl.activity.view.model.VerificationNavigationEvent
import verificationres.R
import verificationui.VERIFICATION_OTP_ROUTE

/**
 * Carries out the verification activity's navigation events on its nav host.
 */
class VerificationNavigator(private val activity: FragmentActivity) {

    /**
     * Looked up on each access rather than cached, so it finds whatever nav host is currently
     * attached. It throws if nav_host_fragment is absent or is not a NavHostFragment.
     */
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    fun navigate(event: VerificationNavigationEvent) {
        // Exhaustive over the sealed interface, so a new event does not compile until it is
        // handled here.
        when (event) {
            // Single top, so a recreated activity asking again does not stack a second screen.
            VerificationNavigationEvent.OpenOneTimePasswordVerification ->
                navController.navigate(VERIFICATION_OTP_ROUTE) { launchSingleTop = true }
        }
    }
}
