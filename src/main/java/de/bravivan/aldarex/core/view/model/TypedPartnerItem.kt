package de.bravivan.aldarex.core.view.model

import typefactory.PartnerItemTypeFactory

/** An item of a partner list that asks the factory for its own view type. */
interface TypedPartnerItem {
    /**
     * Each item asks the factory for its view type, so callers need no type checks.
     */
    fun type(listItemTypeFactory: PartnerItemTypeFactory): Int
}
