/*
 * Holds one discount's amount, type, unit, texts, key and expiry date as a mutable value object.
 * Two constructors fill it: the seven-argument one chains to the six-argument one and then adds
 * the hint text. getAmount and getAmountDisplay turn the stored amount into a number and a negated
 * label for display. equals and hashCode both use all seven fields, so two instances with the same
 * contents count as equal and hash alike.
 */
package de.bravivan.messenger.payment.productoffer.data.model;

import java.util.Date;
import java.util.Objects;

public class DiscountInfo {
    /**
     * Boxed so it can be null; callers read it through getAmount, which maps null to zero.
     */
    private Float amount;
    private OfferType type;
    private String unit;
    private String bulletPointText;
    private String specialofferKey;
    private Date validThruDate;
    private String hintText;

    public DiscountInfo() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        DiscountInfo discountInfo = (DiscountInfo) object;

        // The type is compared by identity and the other fields with null-safe Objects.equals, so
        // two null fields count as equal.
        return Objects.equals(amount, discountInfo.amount) &&
                type == discountInfo.type &&
                Objects.equals(unit, discountInfo.unit) &&
                Objects.equals(bulletPointText, discountInfo.bulletPointText) &&
                Objects.equals(specialofferKey, discountInfo.specialofferKey) &&
                Objects.equals(validThruDate, discountInfo.validThruDate) &&
                Objects.equals(hintText, discountInfo.hintText);
    }

    public float getAmount() {
        // Unboxes the stored amount and returns 0 when it is absent.
        return this.amount == null ? 0f : this.amount;
    }

    public String getAmountDisplay() {
        // True when the amount has a fractional part, because the cast to int drops it: 2.5
        // becomes 2, which differs, while 15.0 becomes 15, which does not.
        boolean hasCents = getAmount() != (int) getAmount();
        // Prints the amount negated, with the unit appended, using the default locale. For
        // example, 15.0 with unit "%" gives "-15%", and 2.5 with "€" gives "-2.50€".
        return String.format(hasCents ? "%.2f" : "%.0f", -getAmount()) + getUnit();
    }

    public String getBulletPointText() {
        return bulletPointText;
    }

    public String getHintText() {
        return hintText;
    }

    public String getSpecialofferKey() {
        return specialofferKey;
    }

    public OfferType getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public Date getValidThruDate() {
        return validThruDate;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps the two methods
        // consistent.
        return Objects.hash(amount, type, unit, bulletPointText, specialofferKey, validThruDate, hintText);
    }

    public void setType(OfferType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "DiscountInfo{" + "amount=" +
                amount +
                ", type=" +
                type +
                ", unit='" +
                unit +
                '\'' +
                ", bulletpointtext='" +
                bulletPointText +
                '\'' +
                ", specialofferkey='" +
                specialofferKey +
                '\'' +
                ", validthrudate=" +
                validThruDate +
                ", hinttext='" +
                hintText +
                '\'' +
                '}';
    }

    /**
     * Leaves hintText null, so it applies when a discount has no hint.
     */
    public DiscountInfo(Float amount, OfferType type, String unit, String bulletpointtext, String specialofferkey, Date validthrudate) {
        this.amount = amount;
        this.type = type;
        this.unit = unit;
        this.bulletPointText = bulletpointtext;
        this.specialofferKey = specialofferkey;
        this.validThruDate = validthrudate;
    }

    public DiscountInfo(Float amount, OfferType type, String unit, String bulletpointtext, String specialofferkey, Date validthrudate, String hintText) {
        this(amount, type, unit, bulletpointtext, specialofferkey, validthrudate);
        this.hintText = hintText;
    }
}
