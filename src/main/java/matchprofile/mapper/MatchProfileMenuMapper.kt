/*
 * Builds the overflow menu model for a match profile screen as a set of MenuItem2 entries: a
 * favorite toggle, a contact toggle, a fixed default entry and any extra actions supplied by the
 * caller. The texts come from the translator. Every built-in entry uses group ViewIds.VIEW_ID_1
 * and has its own order value: favorite 1, contact 2, default 3. toMenuConfiguration builds the
 * full menu, and toMinimalMenuConfiguration keeps only the default entry and the extensions.
 */
package matchprofile.mapper

import app.menu.MenuAction
import app.menu.MenuItem2
import app.resources2.StyleIds
import app.resources2.ViewIds
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.ui.core.model.MatchProfileMenuConfiguration
import de.bravivan.matchprofile.ui.core.model.PartnerProfileType

internal class MatchProfileMenuMapper(
    private val translator: Translator
) {

    /**
     * Takes the mapper only to reach its private translator. The label is fixed at construction,
     * so it reflects isContact at the time of mapping.
     */
    private class ContactMenuItem(information: MatchProfileInformation, mapper: MatchProfileMenuMapper) : MenuItem2 {
        override val itemId: Int = ViewIds.VIEW_ID_2
        override val groupId: Int = ViewIds.VIEW_ID_1
        override val order: Int = 2
        override val text: String = if(information.isContact) mapper.translator.getTranslation(
                StyleIds.STYLE_EXTRA_1
            ) else mapper.translator.getTranslation(StyleIds.STYLE_EXTRA_4)
    }

    /**
     * The label depends on whether the communication rights mark the partner as a favorite, read
     * once when the item is built.
     */
    private class FavoriteMenuItem(rights: CommunicationRights, mapper: MatchProfileMenuMapper) : MenuItem2 {
        override val itemId: Int = ViewIds.VIEW_ID_4
        override val groupId: Int = ViewIds.VIEW_ID_1
        override val order: Int = 1
        override val text: String = if(rights.favoriteRight.isFavorite) mapper.translator.getTranslation(
            StyleIds.STYLE_25
        ) else mapper.translator.getTranslation(StyleIds.STYLE_24)
    }

    private fun createContactMenuItem(profileInformation: MatchProfileInformation) = ContactMenuItem(profileInformation, this)

    /**
     * Each call creates a new anonymous object, so inside a set this item is compared by identity.
     */
    private fun createDefaultMenuItem() = object : MenuItem2 {
        override val itemId: Int = ViewIds.VIEW_ID_3
        override val groupId: Int = ViewIds.VIEW_ID_1
        override val text: String = translator.getTranslation(StyleIds.STYLE_EXTRA_12)
        override val order: Int = 3
    }

    private fun createFavoriteMenuItem(communicationRights: CommunicationRights) = FavoriteMenuItem(
        communicationRights,
        this
    )

    fun toMenuConfiguration(menuItemExtensions: Set<MenuAction>, communicationRights: CommunicationRights, profileInformation: MatchProfileInformation, partnerProfileType: PartnerProfileType, isMeeting: Boolean): MatchProfileMenuConfiguration {
        val menuItems = buildSet<MenuItem2> {
            // The favorite entry is left out for registration-featured profiles and during a
            // meeting, while the contact and default entries are always added. For example,
            // MATCH_PROFILE with isMeeting false gives favorite, contact and default, plus the
            // extensions.
            if (partnerProfileType != PartnerProfileType.REGISTRATION_FEATURED_PROFILE && !isMeeting) {
                add(createFavoriteMenuItem(communicationRights))
            }

            add(createContactMenuItem(profileInformation))
            add(createDefaultMenuItem())
            // Extensions are added after the built-in entries; the set holds each equal element
            // only once.
            addAll(menuItemExtensions)
        }
        return MatchProfileMenuConfiguration(menuItems)
    }

    fun toMinimalMenuConfiguration(menuItemExtensions: Set<MenuAction>): MatchProfileMenuConfiguration {
        // Uses the same default entry as the full menu but has no favorite or contact entry, so it
        // needs neither rights nor profile information.
        val menuItems = mutableSetOf<MenuItem2>()
        menuItems.add(createDefaultMenuItem())
        menuItems.addAll(menuItemExtensions)
        return MatchProfileMenuConfiguration(menuItems)
    }
}
