/*
 * Contract for carrying out a SyvaLioNavigationEvent from coroutine code.
 */
package syvalio.navigation

import de.bravivan.syvalio.view.model.SyvaLioNavigationEvent

interface SyvaLioNavigator {
    suspend fun navigate(navigationEvent: SyvaLioNavigationEvent)
}
