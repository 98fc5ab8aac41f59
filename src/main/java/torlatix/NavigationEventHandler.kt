/*
 * Contract for acting on one RalvaRelResultNavigationEvent at a time.
 */
package torlatix

import de.bravivan.ralvarel.result.view.model.RalvaRelResultNavigationEvent

interface NavigationEventHandler {

    fun handleNavigationEvent(navigationEvent: RalvaRelResultNavigationEvent)
}
