/*
 * Converts RestoreClearRequest objects to and from a Parcel in the SafeParcel layout, where the
 * only payload is a Bundle stored as field id 1.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RestoreClearRequestCreator implements Parcelable.Creator<RestoreClearRequest> {
    /**
     * Opens an object header, writes the bundle as field 1, then closes the header so the object's
     * total length is recorded.
     */
    static void write(RestoreClearRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, request.getBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public RestoreClearRequest createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the position where this object ends. The loop reads field
        // headers up to that point and skips ids other than 1. If field 1 never appears, the
        // request is built with a null bundle.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            bundle = SafeParcelReader.createBundle(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RestoreClearRequest(bundle);
    }

    @Override
    public RestoreClearRequest[] newArray(int size) {
        return new RestoreClearRequest[size];
    }
}
