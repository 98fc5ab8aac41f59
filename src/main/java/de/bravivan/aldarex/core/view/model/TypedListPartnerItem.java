/*
 * Lets each list item report its view type through a factory callback.
 */
package de.bravivan.aldarex.core.view.model;

import typefactory.PartnerItemTypeFactory;

public interface TypedListPartnerItem {

    int type(PartnerItemTypeFactory typeFactory);
}
