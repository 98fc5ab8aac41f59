/*
 * Wraps one BillingInfoObject for Parcel transfer and exposes it only through a getter.
 */
package com.caldevik.dto.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class BillingInfoContainer implements Parcelable {

    /**
     * Stays null after the no-argument constructor.
     */
    private BillingInfoObject billingInfo;

    public BillingInfoContainer() {
        super();
    }

    /**
     * Reads the one nested value that writeToParcel writes, using BillingInfoObject's class loader
     * to find its CREATOR.
     */
    protected BillingInfoContainer(Parcel in) {
        this.billingInfo = in.readParcelable(BillingInfoObject.class.getClassLoader());
    }

    public BillingInfoObject getBillingInfo() {
        return billingInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only billingInfo, so the Parcel constructor reads exactly one nested value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.billingInfo, flags);
    }

    public static final Parcelable.Creator<BillingInfoContainer> CREATOR = new Parcelable.Creator<BillingInfoContainer>() {
        @Override
        public BillingInfoContainer createFromParcel(Parcel source) {
            return new BillingInfoContainer(source);
        }

        @Override
        public BillingInfoContainer[] newArray(int size) {
            return new BillingInfoContainer[size];
        }
    };


}
