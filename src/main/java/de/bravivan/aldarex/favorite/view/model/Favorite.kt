/*
 * A serializable Suggestion whose list item type comes from the type factory's favorite method,
 * which receives this instance.
 */
package de.bravivan.aldarex.favorite.view.model

import de.bravivan.aldarex.core.view.model.Suggestion
import de.bravivan.aldarex.core.view.model.TypedListPartnerItem
import java.io.Serializable
import typefactory.PartnerItemTypeFactory as ListItemTypeFactory

class Favorite : Suggestion(), Serializable, TypedListPartnerItem {

    override fun type(listItemTypeFactory: ListItemTypeFactory): Int =
        listItemTypeFactory.favorite(this)
}
