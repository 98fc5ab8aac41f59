package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RestoreCreateRequestCreator implements Parcelable.Creator<RestoreCreateRequest> {
    static void write(RestoreCreateRequest request, Parcel parcel, int flags) {
        // The bundle is written as field 1 inside a length-prefixed header; createFromParcel
        // relies on that same id and framing.
        int start = parcelio.ParcelFieldWriter.beginHeader(parcel);
        parcelio.ParcelFieldWriter.putBundle(parcel, 1, request.getBundle(), false);
        parcelio.ParcelFieldWriter.finishHeader(parcel, start);
    }

    @Override
    public RestoreCreateRequest createFromParcel(Parcel parcel) {
        // Reading stops at the recorded end position, and any field id other than 1 is skipped, so
        // extra fields are tolerated.
        int end = parcelio.ParcelFieldReader.readEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcelio.ParcelFieldReader.readFieldHeader(parcel);
            if (parcelio.ParcelFieldReader.fieldId(header) != 1) {
                parcelio.ParcelFieldReader.skipField(parcel, header);
                continue;
            }
            // A repeated field 1 overwrites the earlier value, and a missing one leaves the bundle
            // null when the request is built.
            bundle = parcelio.ParcelFieldReader.readBundle(parcel, header);
        }
        parcelio.ParcelFieldReader.checkEnd(parcel, end);
        return new RestoreCreateRequest(bundle);
    }

    @Override
    public RestoreCreateRequest[] newArray(int size) {
        return new RestoreCreateRequest[size];
    }
}
