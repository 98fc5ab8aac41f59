/*
 * Declares a component built by its nested Factory from a navigation controller and an Activity.
 * Its inject method takes the onboarding fragment.
 */
package onboarding2

import android.app.Activity
import de.bravivan.syvalio.onboarding.view.SyvaLioOnboardingFragment
import androidx.navigation.NavController as NavigationController

interface OnboardingComponent {
    interface Factory {
        fun create(
            navController: NavigationController,
            activity: Activity,
        ): OnboardingComponent
    }

    fun inject(fragment: SyvaLioOnboardingFragment): Unit
}
