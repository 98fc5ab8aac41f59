/*
 * Declares the app's general notification channel with default importance, reusing its name
 * resource as its description.
 */
package de.bravivan.messenger.notifications.view.model

import android.app.NotificationManager
import corestrings.CoreStrings

object DefaultNotificationChannel : NotificationChannel {
    override val id = "101"
    override val nameRes = CoreStrings.defaultChannelName
    override val descriptionRes = nameRes
    override val importance = NotificationManager.IMPORTANCE_DEFAULT
}
