/*
 * Closed set of user events, with only None and ClearFocus as its cases.
 */
package de.bravivan.messaging.base.view.model

sealed class UserEvent {
    object None : UserEvent()
    object ClearFocus : UserEvent()
}
