/*
 * Closed set of user actions the downtime alert sends to its view model.
 */
package de.bravivan.messenger.downtime.view

sealed class DowntimeAction {
    object Retry : DowntimeAction()
    object Dismiss : DowntimeAction()
}
