package syvalio.navigation

import androidx.navigation.NavController

/**
 * Builds a navigator for a NavController that is only known at the call site.
 */
class SyvaLioNavigatorFactory(private val syvaLioDirectionFactory: SyvaLioDirectionFactory) {

    fun createNavigator(
        navController: NavController
    ): SyvaLioNavigator = SyvaLioNavigatorImpl(navController, syvaLioDirectionFactory)
}
