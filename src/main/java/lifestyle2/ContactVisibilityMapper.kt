package lifestyle2

import android.view.View
import de.bravivan.chats.contract.domain.model.Contact

/**
 * Visibility of the chat's interaction menu: shown for an active contact, hidden otherwise.
 */
class ContactVisibilityMapper {
    /**
     * GONE rather than INVISIBLE, so the hidden menu also gives up its space.
     */
    fun map(contact: Contact): Int = if (contact.isActive) View.VISIBLE else View.GONE
}
