/*
 * Marks a list position that carries no data, and takes its view type from the factory's load-more
 * case.
 */
package de.bravivan.aldarex.core.view.model;

import typefactory.PartnerItemTypeFactory;

public class LoadMoreElement implements TypedListPartnerItem {

    @Override
    public int type(PartnerItemTypeFactory typeFactory) {
        return typeFactory.loadMoreType(this);
    }
}
