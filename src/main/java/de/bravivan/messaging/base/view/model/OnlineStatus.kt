/*
 * Online status text paired with a flag saying whether it is shown.
 */
package de.bravivan.messaging.base.view.model

data class OnlineStatus(val onlineStatusText: String, val isVisible: Boolean)
