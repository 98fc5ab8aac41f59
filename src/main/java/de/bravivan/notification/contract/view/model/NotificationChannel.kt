/*
 * Describes a notification channel by its id, string-resource name and description, and an integer
 * importance.
 */
package de.bravivan.notification.contract.view.model

import androidx.annotation.StringRes

interface NotificationChannel {
    val id: String

    @get:StringRes
    val nameRes: Int

    @get:StringRes
    val descriptionRes: Int

    val importance: Int
}
