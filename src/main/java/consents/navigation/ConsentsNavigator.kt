/*
 * Single entry point for the consents screen's navigation events.
 */
package consents.navigation

import de.bravivan.impl.consents.view.activity.model.ConsentsActivityNavigationEvent

interface ConsentsNavigator {
    fun navigate(navEvent: ConsentsActivityNavigationEvent)
}
