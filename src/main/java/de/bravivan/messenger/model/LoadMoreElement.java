/*
 * List row that asks for more items; its type comes from the factory's LoadMoreElement overload.
 */
package de.bravivan.messenger.model;

public class LoadMoreElement implements TypedListPartnerItem {

    @Override
    public int type(PartnerListItemTypeFactory partnerListItemTypeFactory) {
        return partnerListItemTypeFactory.getItemType(this);
    }
}
