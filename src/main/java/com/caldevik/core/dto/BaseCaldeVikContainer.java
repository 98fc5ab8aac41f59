/*
 * Parcelable base for response payloads that holds a list of Error objects and a raw status
 * string, which it maps to ResponseStatus on demand. writeToParcel and the Parcel constructor must
 * keep the same field order, errors then status, so that CREATOR can rebuild an equivalent
 * instance.
 */
package com.caldevik.core.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BaseCaldeVikContainer implements Parcelable {

    private ArrayList<Error> errors;
    private String status;

    protected void setErrors(ArrayList<Error> errors) {
        this.errors = errors;
    }

    public ArrayList<Error> getErrors() {
        return errors;
    }

    /**
     * False both when errors is null and when it is an empty list.
     */
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    @Deprecated
    public String getStatus() {
        return this.status;
    }

    /**
     * Null, empty or unrecognised status strings come back as UNKNOWN; matching ignores case, so
     * "success" gives SUCCESS.
     */
    public ResponseStatus getResponseStatus() {
        return ResponseStatus.getValueFromString(status);
    }

    public BaseCaldeVikContainer() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.errors);
        dest.writeString(this.status);
    }

    protected BaseCaldeVikContainer(Parcel in) {
        // Reads in the same order writeToParcel wrote; swapping these two reads would misassign
        // the fields.
        this.errors = in.createTypedArrayList(Error.CREATOR);
        this.status = in.readString();
    }

    public static final Creator<BaseCaldeVikContainer> CREATOR = new Creator<BaseCaldeVikContainer>() {
        public BaseCaldeVikContainer createFromParcel(Parcel source) {
            return new BaseCaldeVikContainer(source);
        }

        public BaseCaldeVikContainer[] newArray(int size) {
            return new BaseCaldeVikContainer[size];
        }
    };
}
