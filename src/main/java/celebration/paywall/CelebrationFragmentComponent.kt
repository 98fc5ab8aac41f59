package celebration.paywall

import androidx.navigation.NavController
import de.bravivan.testfinishpaywall.view.CelebrationFragment

/**
 * Injects the test-finish celebration: its navigator, which navigates with the given controller,
 * and its view model factory.
 */
interface CelebrationFragmentComponent {
    fun inject(fragment: CelebrationFragment)

    interface Factory {
        // Each component is created for one NavController, which its navigator uses.
        fun create(navController: NavController): CelebrationFragmentComponent
    }
}
