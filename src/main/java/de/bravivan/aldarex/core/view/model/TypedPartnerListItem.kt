/*
 * Closed set of partner list rows: a load-more row, a premium teaser row and a suggestion row.
 * Each row gets its view type by passing itself to the factory, so the factory, not the row, maps
 * each row kind to a type.
 */
package de.bravivan.aldarex.core.view.model

import de.bravivan.aldarex.core.domain.model.Suggestion
import typefactory.PartnerItemTypeFactory as ListItemTypeFactory

sealed class TypedPartnerListItem : TypedPartnerItem {
    /**
     * Only the load-more and teaser rows may leave this null, and they default to null; suggestion
     * rows require a value.
     */
    abstract val group: Suggestion?

    data class LoadMoreListItem(override val group: Suggestion? = null) : TypedPartnerListItem() {
        // Here typeOf is resolved against this subclass's own static type, which is why every
        // subclass repeats this override instead of sharing one in the parent.
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.typeOf(this)
    }

    data class PremiumTeaserListItem(override val group: Suggestion? = null) :
        TypedPartnerListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.typeOf(this)
    }

    data class SuggestionListItem(override val group: Suggestion) : TypedPartnerListItem() {
        override fun type(listItemTypeFactory: ListItemTypeFactory) =
            listItemTypeFactory.typeOf(this)
    }
}
