/*
 * Wraps an SAServiceDescription so that it parcels the security level and channel mask as well.
 * The parcel layout is a leading version string, then the base fields in their usual layout, then
 * the two ints. createFromParcel mirrors this layout and sets the ints back on the rebuilt
 * description.
 */
package com.samsung.accessory.api;

import android.os.Parcel;
import android.os.Parcelable;

public class SAServiceDescriptionV2 implements Parcelable
{
    /**
     * This field stays null when the object is built with the no-argument constructor.
     */
    private SAServiceDescription description;
    
    public static final Parcelable.Creator<SAServiceDescriptionV2> CREATOR;
    
    static {
        CREATOR = new Parcelable.Creator<SAServiceDescriptionV2>() {
            @Override
            public final SAServiceDescriptionV2[] newArray(final int length) {
                return new SAServiceDescriptionV2[length];
            }
            
            @Override
            public final SAServiceDescriptionV2 createFromParcel(final Parcel parcel) {
                // Skip the version string written by writeToParcel.
                parcel.readString();
                // Reusing the base CREATOR keeps the field order tied to the base writeToParcel.
                // The two ints that follow are read in the order writeToParcel appends them.
                final SAServiceDescription description = com.samsung.accessory.api.SAServiceDescription.CREATOR.createFromParcel(parcel);
                description.setSecurityLevel(parcel.readInt());
                description.setChannelMask(parcel.readInt());
                return new SAServiceDescriptionV2(description);
            }
        };
    }
    
    SAServiceDescriptionV2() {
        super();
    }
    
    public SAServiceDescriptionV2(final SAServiceDescription description) {
        super();
        this.description = description;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // This string is written first, and the reader discards it without checking its value.
        parcel.writeString("2.1.11");
        this.description.writeToParcel(parcel, flags);
        parcel.writeInt(this.description.getSecurityLevel());
        parcel.writeInt(this.description.getChannelMask());
    }
}
