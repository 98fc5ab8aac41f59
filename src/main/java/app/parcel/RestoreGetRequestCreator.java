/*
 * Parcel creator for RestoreGetRequest using the SafeParcel header-and-fields layout, with a
 * single Bundle as field 1.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RestoreGetRequestCreator implements Parcelable.Creator<RestoreGetRequest> {
    /**
     * The order is header, then field 1, then header finish. The length is written into the header
     * only after the bundle is in place.
     */
    static void write(RestoreGetRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, request.getBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public RestoreGetRequest createFromParcel(Parcel parcel) {
        // ensureAtEnd throws if the read position is not exactly at the end offset, so a length
        // that does not match the fields is caught here.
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
        return new RestoreGetRequest(bundle);
    }

    @Override
    public RestoreGetRequest[] newArray(int size) {
        return new RestoreGetRequest[size];
    }
}
