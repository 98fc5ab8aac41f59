/*
 * Contract for a suspending consumer of match profile navigation events.
 */
package app.resourceids

import de.bravivan.matchprofile.ui.core.model.NavigationEvent

interface NavigationEventHandler {
    suspend fun handle(navigationEvent: NavigationEvent): Unit
}
