package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RestoreGetRequestCreator implements Parcelable.Creator<RestoreGetRequest> {
    static void write(RestoreGetRequest request, Parcel parcel, int flags) {
        // The start offset is kept so that finishHeader can write the block length after the
        // bundle field is written.
        int start = parcelio.ParcelFieldWriter.beginHeader(parcel);
        parcelio.ParcelFieldWriter.putBundle(parcel, 1, request.getBundle(), false);
        parcelio.ParcelFieldWriter.finishHeader(parcel, start);
    }

    @Override
    public RestoreGetRequest createFromParcel(Parcel parcel) {
        // The loop reads only within the recorded end, and fields with ids other than 1 are
        // skipped unchanged.
        int end = parcelio.ParcelFieldReader.readEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcelio.ParcelFieldReader.readFieldHeader(parcel);
            if (parcelio.ParcelFieldReader.fieldId(header) != 1) {
                parcelio.ParcelFieldReader.skipField(parcel, header);
                continue;
            }
            // Repeated field 1 entries overwrite each other, and a missing one leaves the bundle
            // null.
            bundle = parcelio.ParcelFieldReader.readBundle(parcel, header);
        }
        parcelio.ParcelFieldReader.checkEnd(parcel, end);
        return new RestoreGetRequest(bundle);
    }

    @Override
    public RestoreGetRequest[] newArray(int size) {
        return new RestoreGetRequest[size];
    }
}
