/*
 * A KeyValueContainer that also holds a list of denomination entries, parceled after the inherited
 * id, name key and text.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReligionObject extends KeyValueContainer{

    private ArrayList<KeyValueContainer> denominations;

    public ReligionObject(String id, String text) {
        super(id, text);
    }

    public ArrayList<KeyValueContainer> getDenominations() {
        return denominations;
    }

    /**
     * Replaces a null list with an empty one, so after this call getDenominationNames cannot hit
     * null.
     */
    public void setDenominations(ArrayList<KeyValueContainer> denominations) {
        this.denominations = denominations;
        if (this.denominations == null) {
            this.denominations = new ArrayList<>();
        }
    }

    /**
     * Needs denominations to be non-null; the no-arg constructor leaves it null until
     * setDenominations gives a list.
     */
    public ArrayList<String> getDenominationNames() {
        ArrayList<String> denominationsResponse = new ArrayList<>();
        for (KeyValueContainer container : getDenominations()) {
            denominationsResponse.add(container.getText());
        }
        return denominationsResponse;
    }

    public ReligionObject() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields come first and the Parcel constructor reads them via super(in)
        // before the list, so the orders line up.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.denominations);
    }

    protected ReligionObject(Parcel in) {
        super(in);
        this.denominations = in.createTypedArrayList(KeyValueContainer.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReligionObject> CREATOR = new Parcelable.Creator<ReligionObject>() {
        @Override
        public ReligionObject createFromParcel(Parcel source) {
            return new ReligionObject(source);
        }

        @Override
        public ReligionObject[] newArray(int size) {
            return new ReligionObject[size];
        }
    };
}
