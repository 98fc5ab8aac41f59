/*
 * Single-method callback through which a MembershipNavigationEvent is delivered for handling.
 */
package membership

import de.bravivan.settings.membership.view.model.MembershipNavigationEvent

interface MembershipNavigationListener {
    fun onNavigationEvent(event: MembershipNavigationEvent)
}
