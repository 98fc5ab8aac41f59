/*
 * Wraps an ExpirationFieldsContainer in a BaseCaldeVikContainer and parcels the base data followed
 * by the nested fields.
 */
package com.caldevik.dto.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;

public class ExpirationInfoContainer extends BaseCaldeVikContainer {

    private ExpirationFieldsContainer fields;

    public ExpirationFieldsContainer getFields() {
        return fields;
    }

    public ExpirationInfoContainer() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base class data is written before fields, and the Parcel constructor reads in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.fields, flags);
    }

    /**
     * super(in) must run first to consume the base data; readParcelable then takes the nested
     * fields, using their class's loader to find the CREATOR.
     */
    protected ExpirationInfoContainer(Parcel in) {
        super(in);
        this.fields = in.readParcelable(ExpirationFieldsContainer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExpirationInfoContainer> CREATOR = new Parcelable.Creator<ExpirationInfoContainer>() {
        @Override
        public ExpirationInfoContainer createFromParcel(Parcel source) {
            return new ExpirationInfoContainer(source);
        }

        @Override
        public ExpirationInfoContainer[] newArray(int size) {
            return new ExpirationInfoContainer[size];
        }
    };
}
