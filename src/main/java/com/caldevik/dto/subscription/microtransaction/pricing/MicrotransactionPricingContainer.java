/*
 * Pairs a MicrotransactionPrice with a boolean result flag and makes the pair Parcelable. It
 * implements Parcelable directly rather than extending BaseCaldeVikContainer, so its parcel holds
 * only these two values.
 */
package com.caldevik.dto.subscription.microtransaction.pricing;

import android.os.Parcel;
import android.os.Parcelable;

public class MicrotransactionPricingContainer implements Parcelable{

    private MicrotransactionPrice data;
    private boolean result;

    public MicrotransactionPrice getData() {
        return data;
    }

    public boolean getResult() {
        return result;
    }

    public MicrotransactionPricingContainer(){

    }

    protected MicrotransactionPricingContainer(Parcel in){
        // The nested price comes first and is read with its own class loader, matching
        // writeParcelable in writeToParcel. The result byte follows, where any nonzero value means
        // true.
        this.data = in.readParcelable(MicrotransactionPrice.class.getClassLoader());
        this.result = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeByte(this.result ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<MicrotransactionPricingContainer> CREATOR = new Parcelable.Creator<MicrotransactionPricingContainer>() {
        @Override
        public MicrotransactionPricingContainer createFromParcel(Parcel source) {
            return new MicrotransactionPricingContainer(source);
        }

        @Override
        public MicrotransactionPricingContainer[] newArray(int size) {
            return new MicrotransactionPricingContainer[size];
        }
    };
}
