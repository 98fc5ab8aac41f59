/*
 * Sealed hierarchy with one navigation event, Dismiss, so a `when` can cover every case.
 */
package de.bravivan.messaging.cydevel.view.model

internal sealed class CydeVelNavigationEvent {
    data object Dismiss : CydeVelNavigationEvent()
}
