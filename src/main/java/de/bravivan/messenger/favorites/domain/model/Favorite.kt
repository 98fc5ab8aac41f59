/*
 * A Suggestion that gets its list item type by passing itself to the given
 * PartnerListItemTypeFactory.
 */
package de.bravivan.messenger.favorites.domain.model

import de.bravivan.messenger.model.PartnerListItemTypeFactory
import de.bravivan.messenger.model.Suggestion

class Favorite : Suggestion() {
    override fun type(listItemTypeFactory: PartnerListItemTypeFactory): Int {
        return listItemTypeFactory.getItemType(this)
    }
}
