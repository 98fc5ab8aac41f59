/*
 * Pairs the RecyclerView layout manager with the item type factory that a partner list needs to
 * render its rows.
 */
package de.bravivan.aldarex.core.view.model

import androidx.recyclerview.widget.RecyclerView
import typefactory.PartnerItemTypeFactory as ListItemTypeFactory

data class PartnerListUiConfiguration(
    val layoutManager: RecyclerView.LayoutManager,
    val listItemTypeFactory: ListItemTypeFactory,
)
