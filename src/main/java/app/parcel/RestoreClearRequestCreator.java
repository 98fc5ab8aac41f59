package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RestoreClearRequestCreator implements Parcelable.Creator<RestoreClearRequest> {
    static void write(RestoreClearRequest request, Parcel parcel, int flags) {
        // The header start position is kept so that finishHeader can go back and write the total
        // length once the fields are written.
        int start = parcelio.ParcelFieldWriter.beginHeader(parcel);
        parcelio.ParcelFieldWriter.putBundle(parcel, 1, request.getBundle(), false);
        parcelio.ParcelFieldWriter.finishHeader(parcel, start);
    }

    @Override
    public RestoreClearRequest createFromParcel(Parcel parcel) {
        // Fields are read only up to this end position; any field id other than 1 is skipped, so
        // unknown fields never break the read.
        int end = parcelio.ParcelFieldReader.readEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcelio.ParcelFieldReader.readFieldHeader(parcel);
            if (parcelio.ParcelFieldReader.fieldId(header) != 1) {
                parcelio.ParcelFieldReader.skipField(parcel, header);
                continue;
            }
            // If field 1 appears more than once, the last one wins; if it is absent, the request
            // is built with a null bundle.
            bundle = parcelio.ParcelFieldReader.readBundle(parcel, header);
        }
        // Checks that reading stopped exactly at the recorded end, so a field that overran its
        // bounds is reported rather than ignored.
        parcelio.ParcelFieldReader.checkEnd(parcel, end);
        return new RestoreClearRequest(bundle);
    }

    @Override
    public RestoreClearRequest[] newArray(int size) {
        return new RestoreClearRequest[size];
    }
}
