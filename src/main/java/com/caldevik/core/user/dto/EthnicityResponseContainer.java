/*
 * Wraps the "fields" JSON object of a server container, an EthnicityResponse. It offers lookups by
 * id and by name plus a list of names, all going through getEthnicities. Parceling writes the base
 * data and then the nested response, and they are read back in that order.
 */
package com.caldevik.core.user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.exception.FieldObjectNotFoundException;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EthnicityResponseContainer extends BaseCaldeVikContainer {

    @SerializedName("fields")
    private EthnicityResponse ethnicityResponse;

    public ArrayList<KeyValueContainer> getEthnicities() {
        // The nested response must be set before any lookup, or this dereferences null.
        return ethnicityResponse.getEthnicities();
    }

    public void setEthnicityFields(EthnicityResponse ethnicityResponse) {
        this.ethnicityResponse = ethnicityResponse;
    }

    /**
     * Returns the first index with a matching id. For example, ids [10, 20] with id 20 give 1, and
     * an absent id throws FieldObjectNotFoundException.
     */
    public int getEthnicityPositionById(int id) throws FieldObjectNotFoundException {

        for (int i = 0; i < getEthnicities().size(); i++) {
            if (getEthnicities().get(i).getId() == id) {
                return i;
            }
        }
        throw new FieldObjectNotFoundException();
    }

    public KeyValueContainer getEthnicityByName(String name) {
        KeyValueContainer ethnicity = null;
        // The loop does not stop at a match, so the last case-insensitive match wins. With texts
        // "Other" and "OTHER", the name "other" returns the second; the result is null if nothing
        // matches.
        for (KeyValueContainer container : getEthnicities()) {
            if (container.getText().equalsIgnoreCase(name)) {
                ethnicity = container;
            }
        }
        return ethnicity;
    }

    public ArrayList<String> getEthnicityNames() {
        // Builds a fresh list in entry order, with one text per entry.
        ArrayList<String> ethnicityNames = new ArrayList<>();
        for (KeyValueContainer container : getEthnicities()) {
            ethnicityNames.add(container.getText());
        }
        return ethnicityNames;
    }

    public EthnicityResponseContainer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.ethnicityResponse, flags);
    }

    protected EthnicityResponseContainer(Parcel in) {
        super(in);
        this.ethnicityResponse = in.readParcelable(EthnicityResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EthnicityResponseContainer> CREATOR = new Parcelable.Creator<EthnicityResponseContainer>() {
        @Override
        public EthnicityResponseContainer createFromParcel(Parcel source) {
            return new EthnicityResponseContainer(source);
        }

        @Override
        public EthnicityResponseContainer[] newArray(int size) {
            return new EthnicityResponseContainer[size];
        }
    };
}
