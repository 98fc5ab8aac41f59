/*
 * Describes a channel by its id, its name and description string resources, and its importance
 * level.
 */
package de.bravivan.messenger.notifications.view.model

interface NotificationChannel {
    val id: String
    val nameRes: Int
    val descriptionRes: Int
    val importance: Int
}
