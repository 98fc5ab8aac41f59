/*
 * Holds the list of ethnicity entries and parcels it as a typed list of KeyValueContainer, which
 * is read back with that class's CREATOR.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class EthnicityResponse implements Parcelable {

    private ArrayList<KeyValueContainer> ethnicities;

    public ArrayList<KeyValueContainer> getEthnicities() {
        return ethnicities;
    }

    public void setEthnicities(ArrayList<KeyValueContainer> ethnicities) {
        this.ethnicities = ethnicities;
    }

    public EthnicityResponse() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back only this list, so any field added here must be
        // written and read in the same order.
        dest.writeTypedList(this.ethnicities);
    }

    protected EthnicityResponse(Parcel in) {
        this.ethnicities = in.createTypedArrayList(KeyValueContainer.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EthnicityResponse> CREATOR = new Parcelable.Creator<EthnicityResponse>() {
        @Override
        public EthnicityResponse createFromParcel(Parcel source) {
            return new EthnicityResponse(source);
        }

        @Override
        public EthnicityResponse[] newArray(int size) {
            return new EthnicityResponse[size];
        }
    };
}
