/*
 * Creates navigators for a given NavController, all sharing the one injected direction factory.
 */
package syvalio.navigation

import androidx.navigation.NavController

class SyvaLioNavigatorFactory(private val syvaLioDirectionFactory: SyvaLioDirectionFactory) {

    fun create(
        navHostController: NavController
    ): SyvaLioNavigator = SyvaLioNavigatorImpl(navHostController, syvaLioDirectionFactory)
}
