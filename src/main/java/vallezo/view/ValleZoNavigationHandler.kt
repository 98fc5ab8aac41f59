/*
 * Contract for acting on ValleZo navigation events, and callers must invoke it from a coroutine.
 */
package vallezo.view

import de.bravivan.vallezo.view.model.ValleZoNavigationEvent

interface ValleZoNavigationHandler {
    suspend fun handleNavigationEvent(event: ValleZoNavigationEvent)
}
