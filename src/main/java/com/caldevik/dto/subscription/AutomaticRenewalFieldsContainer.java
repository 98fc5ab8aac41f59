/*
 * Holds a single AutomaticRenewalMessageContainer and parcels it as one nested Parcelable; the
 * message has both a getter and a setter.
 */
package com.caldevik.dto.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class AutomaticRenewalFieldsContainer implements Parcelable {

    private AutomaticRenewalMessageContainer message;

    public AutomaticRenewalFieldsContainer() {
        super();
    }

    public AutomaticRenewalMessageContainer getMessage() {
        return message;
    }

    public void setMessage(AutomaticRenewalMessageContainer message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the nested message; a null message is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.message, flags);
    }

    /**
     * Reads the single nested value written by writeToParcel, using the message class's loader to
     * locate its CREATOR.
     */
    protected AutomaticRenewalFieldsContainer(Parcel in) {
        this.message = in.readParcelable(AutomaticRenewalMessageContainer.class.getClassLoader());
    }

    public static final Parcelable.Creator<AutomaticRenewalFieldsContainer> CREATOR = new Parcelable.Creator<AutomaticRenewalFieldsContainer>() {
        @Override
        public AutomaticRenewalFieldsContainer createFromParcel(Parcel source) {
            return new AutomaticRenewalFieldsContainer(source);
        }

        @Override
        public AutomaticRenewalFieldsContainer[] newArray(int size) {
            return new AutomaticRenewalFieldsContainer[size];
        }
    };
}
