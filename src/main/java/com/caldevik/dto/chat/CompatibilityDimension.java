package com.caldevik.dto.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One dimension of the compatibility between two members, e.g. ("Romance", 72): its name and the
 * match in percent.
 */
public class CompatibilityDimension implements Parcelable {

    /**
     * Both fields are final, so an instance never changes after construction or unparceling.
     */
    private final String name;
    private final int value;

    public CompatibilityDimension(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name first, then value; the Parcel constructor reads them in this order.
        dest.writeString(this.name);
        dest.writeInt(this.value);
    }

    protected CompatibilityDimension(Parcel in) {
        this.name = in.readString();
        this.value = in.readInt();
    }

    public static final Creator<CompatibilityDimension> CREATOR = new Creator<CompatibilityDimension>() {
        @Override
        public CompatibilityDimension createFromParcel(Parcel source) {
            return new CompatibilityDimension(source);
        }

        @Override
        public CompatibilityDimension[] newArray(int size) {
            return new CompatibilityDimension[size];
        }
    };
}
