package lifestyle2

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.messenger.contacts.model.ScamType

/**
 * The conversation notification text (string resource id) for the contact's scam type; a contact
 * without a set type gets the fallback text.
 */
class ScamTypeLabelMapper {
    /**
     * Maps by constant name. valueOf throws when ScamType has no constant of that name.
     */
    fun map(contact: Contact): Int = ScamType.valueOf(contact.scammerType.name).notification
}
