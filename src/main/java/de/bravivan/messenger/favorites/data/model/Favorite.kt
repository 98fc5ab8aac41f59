/*
 * A suggestion that passes itself to the factory, so the list item type is resolved for a
 * Favorite.
 */
package de.bravivan.messenger.favorites.data.model

import de.bravivan.messenger.model.PartnerListItemTypeFactory
import de.bravivan.messenger.model.Suggestion

class Favorite : Suggestion() {
    override fun type(listItemTypeFactory: PartnerListItemTypeFactory): Int = listItemTypeFactory.getItemType(this)
}
