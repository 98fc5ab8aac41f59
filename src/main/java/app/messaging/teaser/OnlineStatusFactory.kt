package app.messaging.teaser

import app.date.check.RelativeDateFormatter
import app.resourceids.TextIds
import app.resources2.StyleIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.messaging.base.view.model.OnlineStatus
import java.util.Date

/**
 * Builds the online status line of a conversation partner: "online now" while online, otherwise
 * the last-online prefix and the relative time of the last login (e.g. "<prefix> 2 days ago").
 * With neither, the line is hidden.
 */
class OnlineStatusFactory(
    private val translator: Translator,
    private val relativeDateFormatter: RelativeDateFormatter,
) {

    /**
     * Being online wins over a known last login. The second OnlineStatus argument is false only
     * when neither is known, which hides the line.
     */
    fun createOnlineStatus(isOnline: Boolean, lastLogin: Date?): OnlineStatus = when {
        isOnline -> OnlineStatus(translator.getTranslation(TextIds.onlineNow), true)
        lastLogin != null -> {
            val prefix = translator.getTranslation(StyleIds.STYLE_EXTRA_9)
            OnlineStatus("$prefix ${relativeDateFormatter.formatRelative(lastLogin)}", true)
        }
        else -> OnlineStatus("", false)
    }
}
