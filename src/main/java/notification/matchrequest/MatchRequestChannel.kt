package notification.matchrequest

import android.app.NotificationManager
import app.resources.ids8.StringIds
import de.bravivan.notification.contract.view.model.NotificationChannel

object MatchRequestChannel : NotificationChannel {
    /**
     * The channel id must stay stable, since the system keys channel settings by it.
     */
    override val id: String = "matchRequestChannel"
    override val nameRes: Int = StringIds.paymentLabelId
    override val descriptionRes: Int = StringIds.paymentAmountId
    /**
     * Default importance lets these notifications make sound.
     */
    override val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
}
