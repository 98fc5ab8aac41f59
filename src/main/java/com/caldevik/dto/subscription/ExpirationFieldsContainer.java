/*
 * Holds a user's expiration fields, including auto-renew and billing flags, a day count, an
 * expiration date, a price period and a formatted payment amount, and moves them across Android
 * Parcels. writeToParcel and the Parcel constructor must handle the eight fields in one matching
 * order, because Parcel reads are positional.
 */
package com.caldevik.dto.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpirationFieldsContainer implements Parcelable {


    private int userId;

    private boolean userAutorenewFlag;

    private int userExpirationDays;

    /**
     * Stored as a long, unlike the int day count, and parceled with writeLong and readLong.
     */
    private long userExpirationDate;

    private boolean iTunesSubscriber;

    private boolean hasBillingProfile;

    /**
     * Has a getter but no setter, like formattedPaymentAmount, so within this class only the
     * Parcel constructor assigns either.
     */
    private int pricePeriod;

    private String formattedPaymentAmount;

    public int getUserId() {
        return userId;
    }

    public String getFormattedPaymentAmount() {
        return formattedPaymentAmount;
    }

    public int getPricePeriod() {
        return pricePeriod;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isUserAutorenewFlag() {
        return userAutorenewFlag;
    }

    public void setUserAutorenewFlag(boolean userAutorenewFlag) {
        this.userAutorenewFlag = userAutorenewFlag;
    }

    public int getUserExpirationDays() {
        return userExpirationDays;
    }

    public void setUserExpirationDays(int userExpirationDays) {
        this.userExpirationDays = userExpirationDays;
    }

    public long getUserExpirationDate() {
        return userExpirationDate;
    }

    public void setUserExpirationDate(long userExpirationDate) {
        this.userExpirationDate = userExpirationDate;
    }

    public boolean isiTunesSubscriber() {
        return iTunesSubscriber;
    }

    public void setiTunesSubscriber(boolean iTunesSubscriber) {
        this.iTunesSubscriber = iTunesSubscriber;
    }

    public boolean isHasBillingProfile() {
        return hasBillingProfile;
    }

    public void setHasBillingProfile(boolean hasBillingProfile) {
        this.hasBillingProfile = hasBillingProfile;
    }

    public ExpirationFieldsContainer() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte, 1 for true and 0 for false; the date is a long, so the
     * constructor must call readLong at the same slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeByte(this.userAutorenewFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.userExpirationDays);
        dest.writeLong(this.userExpirationDate);
        dest.writeByte(this.iTunesSubscriber ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBillingProfile ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pricePeriod);
        dest.writeString(this.formattedPaymentAmount);
    }

    /**
     * Reads back in write order, and any nonzero byte becomes true, so a written 1 restores true
     * and a 0 restores false. Reordering any line here or in writeToParcel shifts every later
     * field.
     */
    protected ExpirationFieldsContainer(Parcel in) {
        this.userId = in.readInt();
        this.userAutorenewFlag = in.readByte() != 0;
        this.userExpirationDays = in.readInt();
        this.userExpirationDate = in.readLong();
        this.iTunesSubscriber = in.readByte() != 0;
        this.hasBillingProfile = in.readByte() != 0;
        this.pricePeriod = in.readInt();
        this.formattedPaymentAmount = in.readString();
    }

    public static final Parcelable.Creator<ExpirationFieldsContainer> CREATOR = new Parcelable.Creator<ExpirationFieldsContainer>() {
        @Override
        public ExpirationFieldsContainer createFromParcel(Parcel source) {
            return new ExpirationFieldsContainer(source);
        }

        @Override
        public ExpirationFieldsContainer[] newArray(int size) {
            return new ExpirationFieldsContainer[size];
        }
    };

}
