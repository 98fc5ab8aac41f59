/*
 * Adds no fields to BaseCaldeVikContainer. It gives the base state a distinct Parcelable type with
 * its own CREATOR, so a parcel created through that CREATOR comes back as a
 * MicrotransactionPurchaseContainer.
 */
package com.caldevik.dto.subscription.microtransaction.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;

public class MicrotransactionPurchaseContainer extends BaseCaldeVikContainer {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base state is written. The Parcel constructor likewise just delegates to super,
        // so the two stay in step as long as neither adds fields.
        super.writeToParcel(dest, flags);
    }

    public MicrotransactionPurchaseContainer() {
    }

    protected MicrotransactionPurchaseContainer(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MicrotransactionPurchaseContainer> CREATOR = new Parcelable.Creator<MicrotransactionPurchaseContainer>() {
        @Override
        public MicrotransactionPurchaseContainer createFromParcel(Parcel source) {
            return new MicrotransactionPurchaseContainer(source);
        }

        @Override
        public MicrotransactionPurchaseContainer[] newArray(int size) {
            return new MicrotransactionPurchaseContainer[size];
        }
    };
}
