package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RestoreCreateResponseCreator implements Parcelable.Creator<RestoreCreateResponse> {
    static void write(RestoreCreateResponse response, Parcel parcel, int flags) {
        // Writes the bundle as field 1 in a length-prefixed block; the reader below depends on
        // that same field id.
        int start = parcelio.ParcelFieldWriter.beginHeader(parcel);
        parcelio.ParcelFieldWriter.putBundle(parcel, 1, response.getBundle(), false);
        parcelio.ParcelFieldWriter.finishHeader(parcel, start);
    }

    @Override
    public RestoreCreateResponse createFromParcel(Parcel parcel) {
        // Fields past the end position are never read, and fields other than id 1 are skipped
        // rather than treated as errors.
        int end = parcelio.ParcelFieldReader.readEnd(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcelio.ParcelFieldReader.readFieldHeader(parcel);
            if (parcelio.ParcelFieldReader.fieldId(header) != 1) {
                parcelio.ParcelFieldReader.skipField(parcel, header);
                continue;
            }
            // The last field 1 seen wins; if none arrives, the response is built with a null
            // bundle.
            bundle = parcelio.ParcelFieldReader.readBundle(parcel, header);
        }
        parcelio.ParcelFieldReader.checkEnd(parcel, end);
        return new RestoreCreateResponse(bundle);
    }

    @Override
    public RestoreCreateResponse[] newArray(int size) {
        return new RestoreCreateResponse[size];
    }
}
