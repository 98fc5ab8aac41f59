/*
 * Items report their view type by calling the factory overload for their class.
 */
package de.bravivan.messenger.model;

public interface TypedListPartnerItem {
    int type(PartnerListItemTypeFactory formulaListTypeFactory);
}
