/*
 * Takes selrelia navigation events and turns them into navigation actions.
 */
package app.di.view

import de.bravivan.selrelia.view.model.SelreLiaNavigationEvent

interface SelreLiaNavigationHandler {
    fun handleNavigationEvent(event: SelreLiaNavigationEvent)
}
