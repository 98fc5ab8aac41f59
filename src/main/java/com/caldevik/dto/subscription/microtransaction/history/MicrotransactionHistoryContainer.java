/*
 * Wraps a MicrotransactionHistoryResponse, which Gson fills from the JSON key fields, in the
 * shared BaseCaldeVikContainer state and makes the whole Parcelable. The parcel layout is the base
 * state followed by the response. writeToParcel and the Parcel constructor must therefore keep
 * that order in step.
 */
package com.caldevik.dto.subscription.microtransaction.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.google.gson.annotations.SerializedName;

public class MicrotransactionHistoryContainer extends BaseCaldeVikContainer {

    @SerializedName("fields")
    private MicrotransactionHistoryResponse response;

    public MicrotransactionHistoryResponse getResponse() {
        return response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The response is written after the base state. The Parcel constructor reads it back from
        // this same position, using the response class's own class loader.
        dest.writeParcelable(this.response, flags);
    }

    public MicrotransactionHistoryContainer() {
    }

    protected MicrotransactionHistoryContainer(Parcel in) {
        super(in);
        this.response = in.readParcelable(MicrotransactionHistoryResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MicrotransactionHistoryContainer> CREATOR = new Parcelable.Creator<MicrotransactionHistoryContainer>() {
        @Override
        public MicrotransactionHistoryContainer createFromParcel(Parcel source) {
            return new MicrotransactionHistoryContainer(source);
        }

        @Override
        public MicrotransactionHistoryContainer[] newArray(int size) {
            return new MicrotransactionHistoryContainer[size];
        }
    };
}
