/*
 * Turns a consents navigation event into the matching screen transition.
 */
package consents.navigation2

import de.bravivan.impl.consents.view.model.ConsentsNavigationEvent

interface ConsentsNavigator {
    suspend fun navigate(event: ConsentsNavigationEvent)
}
