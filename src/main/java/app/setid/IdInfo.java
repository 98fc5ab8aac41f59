/*
 * Parcelable pair of an id string and a scope string, written as numbered fields that
 * IdInfoCreator reads back.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import V5.a_2;
import V5.c_2;

public final class IdInfo extends a_2 {
    public static final Parcelable.Creator<IdInfo> CREATOR = new IdInfoCreator();
    private final String id;
    private final String scope;

    public IdInfo(String id, String scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = c_2.a(parcel);
        // Field 1 carries id and field 2 scope; these numbers must match IdInfoCreator.
        c_2.w(parcel, 1, this.id, false);
        c_2.w(parcel, 2, this.scope, false);
        c_2.b(parcel, headerStart);
    }
}
