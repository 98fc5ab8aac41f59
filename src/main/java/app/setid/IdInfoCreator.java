/*
 * Rebuilds IdInfo from a parcel by reading numbered fields until the parcel position reaches the
 * end offset from b_2.E.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import V5.b_2;

public final class IdInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = b_2.E(parcel);
        // Both stay null when their field is absent, and the IdInfo is still built.
        String id = null;
        String scope = null;
        // Reads each field by its id; unknown fields are skipped.
        while (parcel.dataPosition() < end) {
            int readHeader = b_2.u(parcel);
            int fieldId = b_2.m(readHeader);
            // Field order in the parcel does not matter; if a number appears twice, the later
            // value wins.
            if (fieldId == 1) {
                id = b_2.g(parcel, readHeader);
            } else if (fieldId == 2) {
                scope = b_2.g(parcel, readHeader);
            } else {
                b_2.D(parcel, readHeader);
            }
        }
        b_2.l(parcel, end);
        return new IdInfo(id, scope);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new IdInfo[size];
    }
}
