/*
 * Serialises a RestoreCreateRequest as a SafeParcel object holding one Bundle under field id 1,
 * and rebuilds it from a Parcel.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RestoreCreateRequestCreator implements Parcelable.Creator<RestoreCreateRequest> {
    /**
     * The start position returned by beginObjectHeader must be passed to finishObjectHeader so the
     * header can record the object's length.
     */
    static void write(RestoreCreateRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, request.getBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public RestoreCreateRequest createFromParcel(Parcel parcel) {
        // Reading stops at the end offset taken from the header. Fields with other ids are
        // skipped, and if field 1 appears twice the later bundle replaces the earlier one.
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
        return new RestoreCreateRequest(bundle);
    }

    @Override
    public RestoreCreateRequest[] newArray(int size) {
        return new RestoreCreateRequest[size];
    }
}
