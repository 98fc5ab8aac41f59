/*
 * ViewModel for a message group header: alignment, formatted date, side margins and a status
 * indicator, each chosen from the group's direction and read flag when the header is constructed.
 */
package features

import android.view.Gravity
import androidx.lifecycle.ViewModel
import app.date.check.DateFormatter
import app.notification.strings.DimenIds
import app.notification.strings.ViewIds
import app.resources.ids6.DimenRes
import de.bravivan.communication.contract.messaging.domain.model.Message

class MessageGroupHeader(
    formattedDateStringProvider: DateFormatter,
    messageGroup: Message
) : ViewModel() {
    val gravity = if (messageGroup.isIncoming) Gravity.START else Gravity.END
    val dateText: String = formattedDateStringProvider.formatDate(messageGroup.date)
    /**
     * Start and end text margins mirror each other. Incoming puts the middle dimension on the
     * start side; outgoing puts it on the end side.
     */
    val textStart = if (messageGroup.isIncoming) DimenRes.dimenMiddle else DimenRes.dimenStart
    val textEnd = if (messageGroup.isIncoming) DimenRes.dimenStart else DimenRes.dimenMiddle
    /**
     * Icon margins mirror the same way: the icon margin sits on the start side for incoming groups
     * and on the end side for outgoing ones.
     */
    private val iconStart = if (messageGroup.isIncoming) DimenIds.iconMargin else DimenRes.dimenStart
    private val iconEnd = if (messageGroup.isIncoming) DimenRes.dimenStart else DimenIds.iconMargin

    /**
     * Incoming groups always get the same status. The read flag only distinguishes outgoing
     * groups.
     */
    val status: Int = if (messageGroup.isIncoming) {
        ViewIds.statusIncoming
    } else {
        if (messageGroup.read) ViewIds.statusRead else ViewIds.statusUnread
    }
}
