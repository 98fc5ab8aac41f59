/*
 * Turns RestoreGetResponse objects into SafeParcel data and back; the Bundle from getBundle is the
 * only field, with id 1.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RestoreGetResponseCreator implements Parcelable.Creator<RestoreGetResponse> {
    /**
     * Writes the bundle through SafeParcelWriter.writeBundle as field 1; createFromParcel reads
     * the same id back.
     */
    static void write(RestoreGetResponse response, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, response.getBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public RestoreGetResponse createFromParcel(Parcel parcel) {
        // Each pass reads one field header, and the skip branch moves past unknown fields so the
        // loop advances toward the end offset. The bundle stays null until field 1 is read.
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
        return new RestoreGetResponse(bundle);
    }

    @Override
    public RestoreGetResponse[] newArray(int size) {
        return new RestoreGetResponse[size];
    }
}
