/*
 * Reads and writes RestoreCreateResponse in the SafeParcel format; the response carries only a
 * Bundle, written and read as field 1.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RestoreCreateResponseCreator implements Parcelable.Creator<RestoreCreateResponse> {
    /**
     * Field id 1 here must match the id createFromParcel looks for, or the bundle would be skipped
     * as unknown when read back.
     */
    static void write(RestoreCreateResponse response, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, response.getBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public RestoreCreateResponse createFromParcel(Parcel parcel) {
        // Fields other than 1 are skipped, not rejected. With no field 1, the response gets a null
        // bundle.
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
        return new RestoreCreateResponse(bundle);
    }

    /**
     * Required by the Parcelable.Creator contract for typed arrays; every slot starts as null.
     */
    @Override
    public RestoreCreateResponse[] newArray(int size) {
        return new RestoreCreateResponse[size];
    }
}
