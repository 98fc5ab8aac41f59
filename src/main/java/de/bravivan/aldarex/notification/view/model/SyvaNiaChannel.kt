/*
 * Describes one notification channel as a singleton: a fixed id, name and description string
 * resources, and default importance.
 */
package de.bravivan.aldarex.notification.view.model

import android.app.NotificationManager
import app.res.ids.StringIds
import de.bravivan.notification.contract.view.model.NotificationChannel

object SyvaNiaChannel : NotificationChannel {
    override val id: String = "102"
    override val nameRes: Int = StringIds.visitorChannelName
    override val descriptionRes: Int = StringIds.visitorChannelDescription
    /**
     * Default importance lets notifications from this channel make sound without popping up on
     * screen.
     */
    override val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
}
