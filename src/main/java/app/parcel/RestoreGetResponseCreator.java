package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RestoreGetResponseCreator implements Parcelable.Creator<RestoreGetResponse> {
    static void write(RestoreGetResponse response, Parcel parcel, int flags) {
        // Serialises the bundle as field 1 in a length-prefixed block that matches the reader
        // below.
        int start = parcelio.ParcelFieldWriter.beginHeader(parcel);
        parcelio.ParcelFieldWriter.putBundle(parcel, 1, response.getBundle(), false);
        parcelio.ParcelFieldWriter.finishHeader(parcel, start);
    }

    @Override
    public RestoreGetResponse createFromParcel(Parcel parcel) {
        // Unknown field ids are skipped and the read stops at the recorded end, so added fields do
        // not break older readers.
        int end = parcelio.ParcelFieldReader.readEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcelio.ParcelFieldReader.readFieldHeader(parcel);
            if (parcelio.ParcelFieldReader.fieldId(header) != 1) {
                parcelio.ParcelFieldReader.skipField(parcel, header);
                continue;
            }
            // The last field 1 is kept; with no such field the response holds a null bundle.
            bundle = parcelio.ParcelFieldReader.readBundle(parcel, header);
        }
        parcelio.ParcelFieldReader.checkEnd(parcel, end);
        return new RestoreGetResponse(bundle);
    }

    @Override
    public RestoreGetResponse[] newArray(int size) {
        return new RestoreGetResponse[size];
    }
}
