/*
 * Navigation events the celebration screen can emit; only Dismiss exists.
 */
package de.bravivan.cydevel.view.model

sealed class CydeVelNavigationEvent {
    object Dismiss : CydeVelNavigationEvent()
}
