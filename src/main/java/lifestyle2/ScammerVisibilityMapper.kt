package lifestyle2

import android.view.View
import de.bravivan.chats.contract.domain.model.Contact

/**
 * Visibility of the scam notification: shown only when the contact is flagged as a scammer.
 */
class ScammerVisibilityMapper {
    /**
     * GONE, so an unflagged contact leaves no gap for the notification.
     */
    fun map(contact: Contact): Int = if (contact.isScammer) View.VISIBLE else View.GONE
}
