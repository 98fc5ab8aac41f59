/*
 * Holds the list of drinking levels read from the "drink_quantities" JSON key and parcels it as a
 * typed list of KeyValueContainer.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DrinkingResponse implements Parcelable {

    @SerializedName("drink_quantities")
    private ArrayList<KeyValueContainer> drinkingLevels;

    public ArrayList<KeyValueContainer> getDrinkingLevels() {
        return drinkingLevels;
    }

    public void setDrinkingLevels(ArrayList<KeyValueContainer> drinkingLevels) {
        this.drinkingLevels = drinkingLevels;
    }

    public DrinkingResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker that makes createTypedArrayList return null on the
        // way back, so null survives the round trip.
        dest.writeTypedList(this.drinkingLevels);
    }

    protected DrinkingResponse(Parcel in) {
        // Must use KeyValueContainer.CREATOR to match the element type that writeTypedList wrote.
        this.drinkingLevels = in.createTypedArrayList(KeyValueContainer.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DrinkingResponse> CREATOR = new Creator<DrinkingResponse>() {
        @Override
        public DrinkingResponse createFromParcel(Parcel source) {
            return new DrinkingResponse(source);
        }

        @Override
        public DrinkingResponse[] newArray(int size) {
            return new DrinkingResponse[size];
        }
    };
}
