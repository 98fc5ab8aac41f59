/*
 * Visitor entry built on Suggestion, adding a last-visit Date and a nullable Boolean flag.
 * Equality and hashing build on the superclass's and then add both fields. Its item type comes
 * from handing itself to a PartnerListItemTypeFactory.
 */
package de.bravivan.messenger.model;

import util.BooleanDefaults;

import java.util.Date;
import java.util.Objects;

public final class Visitor extends Suggestion {

    /**
     * May stay null. equals compares it with Objects.equals and hashCode uses 0 for it, so a null
     * date never throws.
     */
    private Date lastVisit;
    private Boolean obfuscated;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Visitor)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Visitor visitor = (Visitor) o;
        // Compares the raw flag field, so a null flag and an explicit false are not equal here.
        return Objects.equals(lastVisit, visitor.lastVisit) && Objects.equals(obfuscated, visitor.obfuscated);
    }

    public Date getLastVisit() {
        return lastVisit;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (getLastVisit() != null ? getLastVisit().hashCode() : 0);
        // Hashes the flag through its getter rather than the raw field. A null flag therefore gets
        // the same hash as whatever BooleanDefaults.orFalse yields for null.
        result = result * 31 + Boolean.valueOf(isObfuscated()).hashCode();
        return result;
    }

    public boolean isObfuscated() {
        return BooleanDefaults.orFalse(obfuscated);
    }

    public void setLastVisit(Date lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setObfuscated(Boolean obfuscated) {
        this.obfuscated = obfuscated;
    }

    @Override
    public int type(PartnerListItemTypeFactory factory) {
        return factory.getItemType(this);
    }
}
