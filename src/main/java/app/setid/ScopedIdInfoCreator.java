/*
 * Rebuilds ScopedIdInfo from a parcel by reading numbered fields up to the end offset from b_2.E,
 * matching the numbers ScopedIdInfo writes.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import V5.b_2;

public final class ScopedIdInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.E(parcel);
        String id = null;
        // If field 2 is absent scope stays 0, as id stays null without field 1; the object is
        // still built.
        int scope = 0;
        // Reads each field by its id; unknown fields are skipped.
        while (parcel.dataPosition() < end) {
            int readHeader = b_2.u(parcel);
            int fieldId = b_2.m(readHeader);
            // Field order does not matter, and a repeated number keeps its last value.
            if (fieldId == 1) {
                id = b_2.g(parcel, readHeader);
            } else if (fieldId == 2) {
                scope = b_2.w(parcel, readHeader);
            } else {
                b_2.D(parcel, readHeader);
            }
        }
        b_2.l(parcel, end);
        return new ScopedIdInfo(id, scope);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ScopedIdInfo[size];
    }
}
