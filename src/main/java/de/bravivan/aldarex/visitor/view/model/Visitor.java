package de.bravivan.aldarex.visitor.view.model;

import de.bravivan.aldarex.core.view.model.Suggestion;
import de.bravivan.aldarex.core.view.model.TypedListPartnerItem;

import util.NullSafety;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import typefactory.PartnerItemTypeFactory;

public final class Visitor extends Suggestion implements Serializable, TypedListPartnerItem {

    private Date lastVisit;

    private Boolean obfuscated;

    public Date getLastVisit() {
        return lastVisit;
    }

    public boolean isObfuscated() {
        return NullSafety.orFalse(obfuscated);
    }

    public void setLastVisit(Date lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setObfuscated(Boolean obfuscated) {
        this.obfuscated = obfuscated;
    }

    @Override
    public int type(PartnerItemTypeFactory typeFactory) {
        return typeFactory.visitorType(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof Visitor)) return false;
        if (!super.equals(o)) return false;
        Visitor visitor = (Visitor) o;
        return Objects.equals(lastVisit, visitor.lastVisit) && Objects.equals(obfuscated, visitor.obfuscated);
    }

    @Override
    public int hashCode() {
        int _hashCode = super.hashCode();
        // Each step multiplies the running value by 31 before adding the next part, and a null
        // lastVisit adds 0.
        _hashCode = 31 * _hashCode + (getLastVisit() != null ? getLastVisit().hashCode() : 0);
        _hashCode = 31 * _hashCode + Boolean.valueOf(isObfuscated()).hashCode();
        return _hashCode;
    }
}
