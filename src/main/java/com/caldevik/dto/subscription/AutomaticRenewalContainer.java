/*
 * Wraps an AutomaticRenewalFieldsContainer in a BaseCaldeVikContainer and parcels it after the
 * base class's own data.
 */
package com.caldevik.dto.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldevik.core.dto.BaseCaldeVikContainer;

public class AutomaticRenewalContainer extends BaseCaldeVikContainer {

    private AutomaticRenewalFieldsContainer fields;

    public AutomaticRenewalContainer() {
        super();
    }

    public AutomaticRenewalFieldsContainer getFields() {
        return fields;
    }

    public void setFields(AutomaticRenewalFieldsContainer fields) {
        this.fields = fields;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base data is written first, then the nested fields, and the Parcel constructor must read
     * them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.fields, flags);
    }

    /**
     * super(in) consumes the base data before the nested object is read, mirroring writeToParcel;
     * the class loader lets readParcelable find the nested type's CREATOR.
     */
    protected AutomaticRenewalContainer(Parcel in) {
        super(in);
        this.fields = in.readParcelable(AutomaticRenewalFieldsContainer.class.getClassLoader());
    }

    public static final Parcelable.Creator<AutomaticRenewalContainer> CREATOR = new Parcelable.Creator<AutomaticRenewalContainer>() {
        @Override
        public AutomaticRenewalContainer createFromParcel(Parcel source) {
            return new AutomaticRenewalContainer(source);
        }

        @Override
        public AutomaticRenewalContainer[] newArray(int size) {
            return new AutomaticRenewalContainer[size];
        }
    };
}
