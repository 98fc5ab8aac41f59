/*
 * Turns one event into a navigation result, suspending as needed.
 */
package app.paywall.hybrid

import de.bravivan.paywall.hybrid.view.navigation.model.RalraBexNavigationResult

interface ActionHandler<EventType> {
    suspend fun handle(event: EventType): RalraBexNavigationResult
}
