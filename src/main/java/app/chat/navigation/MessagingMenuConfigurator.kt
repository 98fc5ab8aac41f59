/*
 * Maps the current contact and its favorite state to the chat menu entries that should be enabled,
 * with no state kept between calls.
 */
package app.chat.navigation

import de.bravivan.chats.contract.domain.model.Contact
import de.bravivan.messaging.screen.view.model.MenuConfiguration

class MessagingMenuConfigurator() {
    fun createMenuConfiguration(
        contact: Contact?,
        isFavorite: Boolean
    ): MenuConfiguration =
        if (contact == null) {
            // With no contact loaded, every entry is disabled.
            MenuConfiguration(
                addEntryEnabled = false,
                deleteEntryEnabled = false,
                favoriteEntryEnabled = false
            )
        } else if (contact.isActive && contact.isScammer.not()) {
            if (isFavorite) {
                MenuConfiguration(
                    addEntryEnabled = false,
                    deleteEntryEnabled = true,
                    favoriteEntryEnabled = true
                )
            } else {
                MenuConfiguration(
                    addEntryEnabled = true,
                    deleteEntryEnabled = true,
                    favoriteEntryEnabled = true
                )
            }
        } else {
            // Inactive or scammer contacts keep only the favorite entry.
            MenuConfiguration(
                addEntryEnabled = false,
                deleteEntryEnabled = false,
                favoriteEntryEnabled = true
            )
        }
}
