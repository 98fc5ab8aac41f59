/*
 * Holds the religions read from the "religions" JSON key, each with its denominations, and lists
 * their display texts.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReligionResponse implements Parcelable {

    @SerializedName("religions")
    private ArrayList<ReligionObject> religions;

    public ArrayList<ReligionObject> getReligions() {
        return religions;
    }

    public void setReligions(ArrayList<ReligionObject> religions) {
        this.religions = religions;
    }

    public ArrayList<String> getReligionNames() {
        ArrayList<String> religionNames = new ArrayList<>();
        // religions must be non-null; names come out in list order.
        for (ReligionObject container : getReligions()) {
            religionNames.add(container.getText());
        }
        return religionNames;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.religions);
    }

    public ReligionResponse() {
    }

    protected ReligionResponse(Parcel in) {
        // ReligionObject.CREATOR is needed because each element was written by
        // ReligionObject.writeToParcel, which adds the denominations after the base fields.
        this.religions = in.createTypedArrayList(ReligionObject.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReligionResponse> CREATOR = new Creator<ReligionResponse>() {
        @Override
        public ReligionResponse createFromParcel(Parcel source) {
            return new ReligionResponse(source);
        }

        @Override
        public ReligionResponse[] newArray(int size) {
            return new ReligionResponse[size];
        }
    };
}
