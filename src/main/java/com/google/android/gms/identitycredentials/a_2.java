/*
 * Writes and reads GetCredentialRequest objects to and from a Parcel as four fields tagged 1 to 4:
 * a list built with g6.c_2.CREATOR, a Bundle, a String and a ResultReceiver. c writes them in id
 * order, and createFromParcel reads them in any order up to the position returned by b_2.E, then
 * passes that end to b_2.l and builds the request.
 */
package com.google.android.gms.identitycredentials;

import V5.b_2;
import V5.c_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import java.util.ArrayList;

public final class a_2 implements Parcelable.Creator<GetCredentialRequest> {

    static void c(GetCredentialRequest getCredentialRequest, Parcel parcel, int flags) {
        // This value goes to c_2.b at the end, so all four fields are written between the two
        // calls.
        int headerPosition = c_2.a(parcel);
        c_2.A(parcel, 1, getCredentialRequest.f(), false);
        c_2.e(parcel, 2, getCredentialRequest.g(), false);
        c_2.w(parcel, 3, getCredentialRequest.o(), false);
        // Only field 4 receives the caller's flags; the ids written here must match the ids read
        // in createFromParcel.
        c_2.u(parcel, 4, getCredentialRequest.C(), flags, false);
        c_2.b(parcel, headerPosition);
    }

    @Override
    public GetCredentialRequest createFromParcel(Parcel parcel) {
        int end = b_2.E(parcel);
        ArrayList arrayList = null;
        Bundle bundle = null;
        String str = null;
        // Any field missing from the parcel stays null when the request is built.
        ResultReceiver resultReceiver = null;
        // Reads each field by its id; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = b_2.u(parcel);
            int fieldId = b_2.m(header);
            if (fieldId == 1) {
                arrayList = b_2.k(parcel, header, g6.c_2.CREATOR);
            } else if (fieldId == 2) {
                bundle = b_2.a(parcel, header);
            } else if (fieldId == 3) {
                str = b_2.g(parcel, header);
            } else if (fieldId != 4) {
                b_2.D(parcel, header);
            } else {
                resultReceiver = b_2.f(parcel, header, ResultReceiver.CREATOR);
            }
        }
        b_2.l(parcel, end);
        return new GetCredentialRequest(arrayList, bundle, str, resultReceiver);
    }

    @Override
    public GetCredentialRequest[] newArray(int size) {
        // Every element of the returned array starts as null.
        return new GetCredentialRequest[size];
    }
}
