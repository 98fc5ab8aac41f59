/*
 * Turns discovery events into NavController calls: the list event opens the discovery list and
 * first clears the back stack up to a target destination, while the other event opens its
 * destination with no options.
 */
package navigation5

import app.navigation3.ResourceIds
import androidx.navigation.NavController
import androidx.navigation.NavOptions

class DiscoveryNavigator(private val navController: NavController) {

    fun navigate(event: DiscoveryEvent) {
        when (event) {
            DiscoveryEvent.NavToDiscoveryList -> {
                // Because the pop is inclusive, the target destination itself is also removed from
                // the back stack, not only the entries above it.
                navController.navigate(
                    resId = ResourceIds.discoveryList,
                    args = null,
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(
                            destinationId = ResourceIds.discoveryListPopUpTarget,
                            inclusive = true
                        )
                        .build()
                )
            }

            DiscoveryEvent.NavToSyvaLio -> {
                navController.navigate(resId = ResourceIds.syvaLio)
            }
        }
    }

    sealed interface DiscoveryEvent {
        data object NavToDiscoveryList : DiscoveryEvent
        data object NavToSyvaLio : DiscoveryEvent
    }
}
